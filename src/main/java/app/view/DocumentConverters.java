/*
 * Converts between the domain enums and the integer codes used to store them, and also serves
 * several callback roles: it logs on analytics events, encodes input one step at a time into an
 * EncoderState, saves a deposit to Firestore under the signed-in user, and turns a payload's
 * decoded data into a byte array. Each enum-to-int method returns the constant's ordinal, and each
 * matching from-int method maps codes back, falling back to a fixed default for codes it does not
 * list. The encoder step reads and advances the position shared in the EncoderState and may change
 * its mode, so each call depends on the state left by the one before.
 */
package app.view;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.firestore.FirebaseFirestore;
import com.ixdenor.contractor.domain.model.enums.DepositType;
import com.ixdenor.contractor.domain.model.enums.DocumentStatus;
import com.ixdenor.contractor.domain.model.enums.DocumentType;
import com.ixdenor.contractor.domain.model.enums.ItemType;
import com.ixdenor.contractor.domain.model.enums.TaxType;

import app.auth.UserSessionHelper;
import app.billing.Deposit;
import app.dto.DepositDto;

import bytes.ByteArrayBody;

import encoder.EncoderState;
import encoder.EncodingHandler;

import media.Payload;

import events.EventListener;

import intrinsics.Preconditions;

import analytics.AnalyticsListener;

import common.Canvas2;
import common.CharUtils;

import buffers.ByteBufferUtils;

import logging.AnalyticsLogger;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import options.RequestOptions;

import result.Result;

public class DocumentConverters implements EventListener, AnalyticsListener, AnalyticsLogger, EncodingHandler {

  /**
   * The int argument is neither stored nor used.
   */
  public DocumentConverters(int i) {}

  @Override
  public void onEvent(String str, Bundle bundle) {
    // Logs only when the Crashlytics tag is loggable at level 3 (Log.DEBUG); the event name and
    // bundle are ignored either way.
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
    }
  }

  public TaxType taxTypeFromInt(int i) {
    // Code 0 gives NO_TAX, 1 gives ON_TOTAL and 3 gives DEDUCTIBLE; 2 and any other value,
    // negatives included, give ON_ITEMS.
    return i != 0 ? i == 1 ? TaxType.ON_TOTAL : i == 3 ? TaxType.DEDUCTIBLE : TaxType.ON_ITEMS : TaxType.NO_TAX;
  }

  @Override
  public void encodeAscii(EncoderState dataHandler) {
    // Counts the run of digits from the current position to the end of input; only whether it
    // reaches two matters below.
    int startPos = dataHandler.pos;
    int endPos = dataHandler.input.length();
    int count = 0;
    if (startPos < endPos) {
      while (true) {
        if (!CharUtils.isDigit(dataHandler.input.charAt(startPos)) || startPos >= endPos) {
          break;
        }
        count++;
        startPos++;
        if (startPos >= endPos) {
          break;
        }
      }
    }
    // Two digits are packed into one output char: for "47", i = 4 * 10 = 40, then 40 + 7 + 130 =
    // 177 is appended and the position moves past both digits.
    if (count >= 2) {
      char charAt = dataHandler.input.charAt(dataHandler.pos);
      char charAt2 = dataHandler.input.charAt(dataHandler.pos + 1);
      int i = 0;
      if (CharUtils.isDigit(charAt) && CharUtils.isDigit(charAt2)) {
        i = (charAt - 48) * 10;
        charAt = (char) (charAt2 - '0');
      } else {
        throw new IllegalArgumentException("not digits: " + charAt + charAt2);
      }
      dataHandler.builder.append((char) (i + charAt + 130));
      dataHandler.pos += 2;
      return;
    }
    // With fewer than two digits ahead, CharUtils.lookupMode picks how to go on: mode 0 writes the
    // current char itself, while the other modes write one switch char and set the state's mode.
    int charAt3 = dataHandler.currentChar();
    int lookupMode = CharUtils.lookupMode(dataHandler.input, dataHandler.pos, 0);
    if (lookupMode == 0) {
      // A char that is not extended is written as its value plus one, so 'A' (65) becomes 66.
      if (!CharUtils.isExtended((char) charAt3)) {
        dataHandler.builder.append((char) (charAt3 + 1));
        dataHandler.pos++;
        return;
      }
      // An extended char takes two output chars, 235 and then its value minus 128 plus one, so 200
      // becomes 235 followed by 73.
      dataHandler.builder.append((char) 235);
      dataHandler.builder.append((char) ((charAt3 - 128) + 1));
      dataHandler.pos++;
    } else if (lookupMode == 1) {
      // A mode switch leaves pos unchanged, so the current char is still unconsumed after this
      // call.
      dataHandler.builder.append((char) 230);
      dataHandler.mode = 1;
    } else if (lookupMode == 2) {
      dataHandler.builder.append((char) 239);
      dataHandler.mode = 2;
    } else if (lookupMode == 3) {
      dataHandler.builder.append((char) 238);
      dataHandler.mode = 3;
    } else if (lookupMode == 4) {
      dataHandler.builder.append((char) 240);
      dataHandler.mode = 4;
    } else if (lookupMode != 5) {
      // Any mode outside 0 to 5 is rejected.
      throw new IllegalStateException("Illegal mode: ".concat(String.valueOf(lookupMode)));
    } else {
      dataHandler.builder.append((char) 231);
      dataHandler.mode = 5;
    }
  }

  /**
   * Writes the deposit, wrapped in a DepositDto, to user_data/{uid}/deposits/{documentId}; with no
   * current user id nothing is written, and 1 is returned in both cases.
   */
  public long saveDeposit(Deposit deposit) {
    Preconditions.checkParameterNotNull(deposit, "deposit");
    UserSessionHelper sessionHelper = UserSessionHelper.INSTANCE;
    Preconditions.checkParameterNotNull(deposit, "deposit");
    String str = UserSessionHelper.getCurrentUserId();
    if (str != null) {
      DepositDto depositDto = new DepositDto(deposit);
      Preconditions.checkParameterNotNull(str, "uid");
      FirebaseFirestore firestore = FirebaseFirestore.getInstance();
      // Firestore's set() returns a Task that is not awaited here, so the write finishes in the
      // background and its failure does not reach the caller.
      firestore.collection("user_data").document(str).collection("deposits").document(deposit.documentId).set(depositDto);
    }
    return (long) 1;
  }

  @Override
  public Result<byte[]> convertToBytes(Result<Payload> result, RequestOptions requestOptions) {
    byte[] bytes;
    Payload payload = result.get();
    // asReadOnlyBuffer gives a view with its own position, so reading it does not move the
    // decoder's buffer.
    ByteBuffer buffer = payload.state.frameLoader.decoder.getData().asReadOnlyBuffer();
    AtomicReference bufferRef = ByteBufferUtils.bufferRef;
    ByteBufferUtils.ArraySlice slice;
    // Only a writable buffer backed by an array can hand out its array directly
    if (!buffer.isReadOnly() && buffer.hasArray()) {
      slice = new ByteBufferUtils.ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit());
    } else {
      slice = null;
    }
    // Unless the slice covers the whole backing array from offset 0, the bytes from index 0 up to
    // the limit are copied into a new array of exactly that length.
    if (slice == null || slice.offset != 0 || slice.limit != slice.array.length) {
      ByteBuffer copyBuffer = buffer.asReadOnlyBuffer();
      byte[] copy = new byte[copyBuffer.limit()];
      copyBuffer.position(0);
      copyBuffer.get(copy);
      bytes = copy;
    } else {
      bytes = buffer.array();
    }
    return new ByteArrayBody(bytes);
  }

  /**
   * Codes are ordinals, so reordering the DepositType constants changes what every stored code
   * means; the same holds for the other enum-to-int methods.
   */
  public int depositTypeToInt(DepositType type) {
    Preconditions.checkParameterNotNull(type, "value");
    return type.ordinal();
  }

  public DepositType depositTypeFromInt(int i) {
    // Only 1 gives PERCENTAGE; 0 and every other code give AMOUNT.
    return i != 0 ? (i == 1) ? DepositType.PERCENTAGE : DepositType.AMOUNT : DepositType.AMOUNT;
  }

  public int documentTypeToInt(DocumentType documentType) {
    Preconditions.checkParameterNotNull(documentType, "value");
    return documentType.ordinal();
  }

  public DocumentType documentTypeFromInt(int i) {
    // 0 gives ESTIMATE and any other value gives INVOICE.
    return i != 0 ? DocumentType.INVOICE : DocumentType.ESTIMATE;
  }

  public int documentStatusToInt(DocumentStatus documentStatus) {
    Preconditions.checkParameterNotNull(documentStatus, "value");
    return documentStatus.ordinal();
  }

  public DocumentStatus documentStatusFromInt(int i) {
    // DRAFT is the default, returned for 0 and for any code outside 1 to 16.
    DocumentStatus documentStatus = DocumentStatus.DRAFT;
    switch (i) {
      case 1:
        documentStatus = DocumentStatus.SAVED;
        break;
      case 2:
        documentStatus = DocumentStatus.SENT;
        break;
      case 3:
        documentStatus = DocumentStatus.DELIVERED;
        break;
      case 4:
        documentStatus = DocumentStatus.OPENED;
        break;
      case 5:
        documentStatus = DocumentStatus.VIEWED;
        break;
      case 6:
        documentStatus = DocumentStatus.ACCEPTED;
        break;
      case 7:
        documentStatus = DocumentStatus.PAID;
        break;
      case 8:
        documentStatus = DocumentStatus.UNPAID;
        break;
      case 9:
        documentStatus = DocumentStatus.EXPIRED;
        break;
      case 10:
        documentStatus = DocumentStatus.REJECTED;
        break;
      case 11:
        documentStatus = DocumentStatus.INVOICED;
        break;
      case 12:
        documentStatus = DocumentStatus.OVERDUE;
        break;
      case 13:
        documentStatus = DocumentStatus.CLOSED;
        break;
      case 14:
        documentStatus = DocumentStatus.BLANK;
        break;
      case 15:
        documentStatus = DocumentStatus.FAILED;
        break;
      case 16:
        documentStatus = DocumentStatus.ALL;
        break;
    }
    return documentStatus;
  }

  public int itemTypeToInt(ItemType itemType) {
    Preconditions.checkParameterNotNull(itemType, "value");
    return itemType.ordinal();
  }

  public void drawEdge(Canvas2 path, float start, float center, float end) {
    throw null;
  }

  public ItemType itemTypeFromInt(int i) {
    // Only 1 gives LABOR; 0 and every other code give MATERIAL.
    return i != 0 ? (i == 1) ? ItemType.LABOR : ItemType.MATERIAL : ItemType.MATERIAL;
  }

}
