/*
 * Receives Firestore snapshot events and routes each one to code that works on the owner object
 * given at construction, choosing the branch by the kind that constructor fixed. For kinds 0 to 11
 * the value is a query snapshot. Each document change in it is mapped from a DTO into a billing
 * model object and handed to a coroutine on the owner's lifecycle scope, which deletes the object
 * locally for a removal and saves or updates it otherwise. Kinds 12 and 13 read every document in
 * a photo query: the first only shows or hides a container, and the second rebuilds a three-column
 * thumbnail grid. Any other kind reads a single company document into the owner fragment's view
 * model, but only on the first load. The listener keeps no state beyond its two final fields, so
 * one instance can take many events, as long as each value has the snapshot type its branch casts
 * to.
 */
package app.sync.local;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.Client;
import app.billing.Deposit;
import app.billing.Discount;
import app.billing.Document;
import app.billing.DocumentSummary;
import app.billing.Item;
import app.billing.LineItem;
import app.billing.LineItemDiscount;
import app.billing.PaymentRecord;
import app.billing.PaymentSchedule;
import app.billing.SignatureRecord;
import app.billing.TaxRate;
import app.databinding.DocumentInfoBindingBase;
import app.dto.DocumentSummaryDto;
import app.dto.CompanyInformation;
import app.dto.DepositDto;
import app.dto.DiscountDto;
import app.dto.DocumentDto;
import app.dto.ItemDto;
import app.dto.LineItemDto;
import app.dto.PaymentRecordDto;
import app.dto.PaymentScheduleDto;
import app.dto.Photo;
import app.dto.SignatureRecordDto;
import app.dto.TaxRateDto;
import app.photo.DeletePhotoHandler;
import app.photo.ThumbnailAdapter;
import app.photo.ThumbnailGridSpacing;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.ixdenor.contractor.data.sync.ClientDataSyncService;
import com.ixdenor.contractor.data.sync.DepositDataSyncService;
import com.ixdenor.contractor.data.sync.DiscountDataSyncService;
import com.ixdenor.contractor.data.sync.DocumentDataSyncService;
import com.ixdenor.contractor.data.sync.DocumentSummaryDataSyncService;
import com.ixdenor.contractor.data.sync.ItemDataSyncService;
import com.ixdenor.contractor.data.sync.LineItemDataSyncService;
import com.ixdenor.contractor.data.sync.LineItemSummaryDataSyncService;
import com.ixdenor.contractor.data.sync.PaymentRecordDataSyncService;
import com.ixdenor.contractor.data.sync.PaymentScheduleDataSyncService;
import com.ixdenor.contractor.data.sync.SignatureRecordDataSyncService;
import com.ixdenor.contractor.data.sync.TaxRateDataSyncService;
import com.ixdenor.contractor.domain.model.enums.DepositType;
import com.ixdenor.contractor.domain.model.enums.DiscountType;
import com.ixdenor.contractor.domain.model.enums.DocumentStatus;
import com.ixdenor.contractor.domain.model.enums.DocumentType;
import com.ixdenor.contractor.domain.model.enums.ItemType;
import com.ixdenor.contractor.domain.model.enums.TaxType;
import com.ixdenor.contractor.ui.document.fragments.DocumentInfoFragment;
import com.ixdenor.contractor.ui.photo.ThumbnailFragment;
import com.ixdenor.contractor.ui.settings.company.CompanyInfoViewModel;
import com.ixdenor.contractor.ui.settings.company.CompanyInformationFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

import logging.AppLogger;

/**
 * Firestore snapshot listener shared by the sync services and fragments; {@code kind} selects the handler.
 */
public final class SnapshotListener<T> implements EventListener<T> {
    /**
     * Selects the branch in onEvent: 0 to 13 are set by the matching constructors, 14 by the
     * CompanyInformationFragment one, and any value above 13 falls through to that default branch.
     */
    public final int kind;
    /**
     * Holds the owner the branch for kind casts it to, so it must match the constructor that set
     * kind, or the cast in onEvent throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void onEvent(T value, FirebaseFirestoreException error) {
        // kind never changes after construction, so every event delivered to one instance takes
        // the same branch.
        switch (this.kind) {
            case 0:
                ClientDataSyncService clientDataSyncService = (ClientDataSyncService) this.target;
                // This cast needs the listener to be registered on a query or collection. A null
                // value still passes the cast and is only caught by the check below when there is
                // no error.
                QuerySnapshot clientSnapshot = (QuerySnapshot) value;
                int clientFlags = ClientDataSyncService.DEFAULT_FLAGS;
                // checkNotNullParameter throws NullPointerException when target is null, so a
                // listener built with a null owner fails here on its first event rather than
                // inside a launched coroutine.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clientDataSyncService, "this$0");
                // Firestore reports a failed listen by passing a non-null error, normally with a
                // null value, so the snapshot is only read on the success path and the failure
                // path only logs.
                if (error == null) {
                    // On the success path a null snapshot is not skipped quietly: checkNotNull
                    // throws instead.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(clientSnapshot);
                    // getDocumentChanges lists only what changed since this listener's previous
                    // snapshot. On the first delivery every matching document arrives as ADDED, so
                    // the first event saves the whole collection locally.
                    Iterator<DocumentChange> clientChanges = clientSnapshot.getDocumentChanges().iterator();
                    while (clientChanges.hasNext()) {
                        DocumentChange clientChange = clientChanges.next();
                        // toObject maps the document's fields onto the DTO by property name. The
                        // fully qualified class is needed because the simple name Client already
                        // refers to the imported billing type.
                        Object clientObject = clientChange.getDocument().toObject(app.dto.Client.class);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clientObject, "data.document.toObject(ClientDto::class.java)");
                        app.dto.Client clientDto = (app.dto.Client) clientObject;
                        // The model object is built before the change type is checked, so a
                        // removal also carries full data: for a REMOVED change Firestore gives the
                        // document as it last was before deletion.
                        Client client = new Client(clientDto.getClientId(), clientDto.getName(), clientDto.getEmail(), clientDto.getPhoneNumber(), clientDto.getCompanyName(), clientDto.getStreetAddress1(), clientDto.getStreetAddress2(), clientDto.getStreetAddress3(), clientDto.getCity(), clientDto.getPostalCode(), clientDto.getState(), clientDto.getCountry(), clientDto.getNote(), clientDto.getCreatedAt(), clientDto.getModifiedAt());
                        // a change of type 3 deletes the local copy, any other saves or updates it
                        if (clientChange.getType() == DocumentChange.Type.REMOVED) {
                            // launchWhenStarted starts a coroutine on the service's lifecycle
                            // scope that runs only while the owner is at least STARTED. The local
                            // delete can therefore happen after onEvent has returned, and each
                            // change in the snapshot gets its own coroutine.
                            LifecycleOwnerKt.getLifecycleScope(clientDataSyncService).launchWhenStarted(new DeleteClientLocally(client, clientDataSyncService, null));
                        } else {
                            // ADDED and MODIFIED share this path, so the save-or-update coroutine
                            // has to handle both a row that does not exist yet and one that does.
                            LifecycleOwnerKt.getLifecycleScope(clientDataSyncService).launchWhenStarted(new SaveOrUpdateClientLocally(clientDataSyncService, client, null));
                        }
                    }
                    // This return ends the branch. Without it, control would fall through the
                    // switch into the next case and fail on its cast.
                    return;
                }
                // On failure the branch only logs the localized error text; nothing here retries
                // or registers the listener again.
                AppLogger.c(kotlin.jvm.internal.Intrinsics.stringPlus("Listen for clients failed ", error.getLocalizedMessage()));
                return;
            case 1:
                // Every sync branch from here to kind 11 follows the client branch's shape: cast
                // the owner, check for an error, walk the changes, convert, then launch a delete
                // or a save.
                DepositDataSyncService depositDataSyncService = (DepositDataSyncService) this.target;
                QuerySnapshot depositSnapshot = (QuerySnapshot) value;
                int depositFlags = DepositDataSyncService.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(depositDataSyncService, "this$0");
                if (error == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(depositSnapshot);
                    Iterator<DocumentChange> depositChanges = depositSnapshot.getDocumentChanges().iterator();
                    while (depositChanges.hasNext()) {
                        DocumentChange depositChange = depositChanges.next();
                        // This document is mapped onto DepositDto; its type field is a plain
                        // string that is converted to the enum below.
                        Object depositObject = depositChange.getDocument().toObject(DepositDto.class);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(depositObject, "data.document.toObject(DepositDto::class.java)");
                        DepositDto depositDto = (DepositDto) depositObject;
                        // DepositType.valueOf throws on a name the enum lacks. The exception
                        // leaves onEvent, so the changes after this one in the same snapshot are not
                        // applied.
                        Deposit deposit = new Deposit(depositDto.getDocumentId(), DepositType.valueOf(depositDto.getType()), depositDto.getDepositValue(), depositDto.getCreatedAt());
                        if (depositChange.getType() == DocumentChange.Type.REMOVED) {
                            // The delete coroutine takes the deposit first and the service second,
                            // while the save coroutine below takes them in the opposite order.
                            // Keep the same pairing when changing either call.
                            LifecycleOwnerKt.getLifecycleScope(depositDataSyncService).launchWhenStarted(new DeleteDepositLocally(deposit, depositDataSyncService, null));
                        } else {
                            LifecycleOwnerKt.getLifecycleScope(depositDataSyncService).launchWhenStarted(new SaveOrUpdateDepositLocally(depositDataSyncService, deposit, null));
                        }
                    }
                    return;
                }
                // The log prefix names the collection, so a failed listen can be traced back to
                // its branch from the log alone.
                AppLogger.c(kotlin.jvm.internal.Intrinsics.stringPlus("Listen for deposits failed ", error.getLocalizedMessage()));
                return;
            case 2:
                DiscountDataSyncService discountDataSyncService = (DiscountDataSyncService) this.target;
                QuerySnapshot discountSnapshot = (QuerySnapshot) value;
                int discountFlags = DiscountDataSyncService.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(discountDataSyncService, "this$0");
                if (error == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(discountSnapshot);
                    Iterator<DocumentChange> discountChanges = discountSnapshot.getDocumentChanges().iterator();
                    while (discountChanges.hasNext()) {
                        DocumentChange discountChange = discountChanges.next();
                        // The DiscountDto carries the discount's id, name, type string, value and
                        // archived flag.
                        Object discountObject = discountChange.getDocument().toObject(DiscountDto.class);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(discountObject, "data.document.toObject(DiscountDto::class.java)");
                        DiscountDto discountDto = (DiscountDto) discountObject;
                        // DiscountType.valueOf follows the same rule as the deposit type: an
                        // unknown name throws and stops the rest of the snapshot. The archived
                        // flag is copied through, and this branch does not filter on it.
                        Discount discount = new Discount(discountDto.getId(), discountDto.getName(), DiscountType.valueOf(discountDto.getType()), discountDto.getDiscountValue(), discountDto.getArchived());
                        if (discountChange.getType() == DocumentChange.Type.REMOVED) {
                            // A removed discount is deleted through its own coroutine. Like every
                            // launch here, it waits until the service is started.
                            LifecycleOwnerKt.getLifecycleScope(discountDataSyncService).launchWhenStarted(new DeleteDiscountLocally(discount, discountDataSyncService, null));
                        } else {
                            LifecycleOwnerKt.getLifecycleScope(discountDataSyncService).launchWhenStarted(new SaveOrUpdateDiscountLocally(discountDataSyncService, discount, null));
                        }
                    }
                    return;
                }
                // Only the log line differs from the other sync branches on failure.
                AppLogger.c(kotlin.jvm.internal.Intrinsics.stringPlus("Listen for discounts failed ", error.getLocalizedMessage()));
                return;
            case 3:
                DocumentDataSyncService documentDataSyncService = (DocumentDataSyncService) this.target;
                QuerySnapshot documentSnapshot = (QuerySnapshot) value;
                int documentFlags = DocumentDataSyncService.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(documentDataSyncService, "this$0");
                if (error == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(documentSnapshot);
                    Iterator<DocumentChange> documentChanges = documentSnapshot.getDocumentChanges().iterator();
                    while (documentChanges.hasNext()) {
                        DocumentChange documentChange = documentChanges.next();
                        // The document record is the widest mapping in this listener; every field
                        // is read through a getter on DocumentDto.
                        Object documentObject = documentChange.getDocument().toObject(DocumentDto.class);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(documentObject, "data.document.toObject(DocumentDto::class.java)");
                        DocumentDto documentDto = (DocumentDto) documentObject;
                        // Two enum conversions happen here, DocumentType and DocumentStatus, and
                        // either one throwing stops the rest of the snapshot. The constructor
                        // takes its arguments by position, so a swapped getter among same-typed
                        // neighbours, such as the message strings or the boolean payment flags,
                        // would compile and store a value in the wrong field.
                        Document document = new Document(documentDto.getDocumentId(), documentDto.getUid(), documentDto.getCreatedAt(), documentDto.getModifiedAt(), documentDto.getExpireDate(), DocumentType.valueOf(documentDto.getDocumentType()), DocumentStatus.valueOf(documentDto.getStatus()), documentDto.getInvoiceNumber(), documentDto.getEstimateNumber(), documentDto.getProjectName(), documentDto.getClientId(), documentDto.getDiscountId(), documentDto.getMessageToClient(), documentDto.getShowFooterMessage(), documentDto.getFooterMessage(), documentDto.getShowThankYouMessage(), documentDto.getThankYouMessage(), documentDto.getPaid(), documentDto.getStripePaymentEnabled(), documentDto.getCheckPaymentEnabled(), documentDto.getBankPaymentEnabled(), documentDto.getCheckPayeeName(), documentDto.getPdfUrl());
                        if (documentChange.getType() == DocumentChange.Type.REMOVED) {
                            LifecycleOwnerKt.getLifecycleScope(documentDataSyncService).launchWhenStarted(new DeleteDocumentLocally(document, documentDataSyncService, null));
                        } else {
                            // Here the save coroutine takes the model before the service, the same
                            // order as the delete above, unlike the client, deposit and discount
                            // branches.
                            LifecycleOwnerKt.getLifecycleScope(documentDataSyncService).launchWhenStarted(new SaveOrUpdateDocumentLocally(document, documentDataSyncService, null));
                        }
                    }
                    return;
                }
                // The failure path logs and returns; any documents already saved locally stay as
                // they were.
                AppLogger.c(kotlin.jvm.internal.Intrinsics.stringPlus("Listen for documents failed ", error.getLocalizedMessage()));
                return;
            case 4:
                DocumentSummaryDataSyncService documentSummaryDataSyncService = (DocumentSummaryDataSyncService) this.target;
                QuerySnapshot summarySnapshot = (QuerySnapshot) value;
                int summaryFlags = DocumentSummaryDataSyncService.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(documentSummaryDataSyncService, "this$0");
                if (error == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(summarySnapshot);
                    Iterator<DocumentChange> summaryChanges = summarySnapshot.getDocumentChanges().iterator();
                    while (summaryChanges.hasNext()) {
                        DocumentChange summaryChange = summaryChanges.next();
                        // Summaries are read through DocumentSummaryDto, one per billing document.
                        Object summaryObject = summaryChange.getDocument().toObject(DocumentSummaryDto.class);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(summaryObject, "data.document.toObject(D…ntSummaryDto::class.java)");
                        DocumentSummaryDto summaryDto = (DocumentSummaryDto) summaryObject;
                        // Every amount on the summary, including subtotal, tax, discounts,
                        // deposit, total, paid and balance, is copied as stored. Nothing is
                        // recomputed here, so a summary whose parts do not add up is kept exactly
                        // as it arrives.
                        DocumentSummary documentSummary = new DocumentSummary(summaryDto.getDocumentId(), summaryDto.getDocumentNumber(), summaryDto.getLineItemCount(), summaryDto.getSubTotal(), summaryDto.getTaxRate(), summaryDto.getTaxAmount(), summaryDto.getTotalLineItemDiscount(), summaryDto.getDepositAmount(), summaryDto.getDiscountAmount(), summaryDto.getDiscountName(), summaryDto.getTotalAmount(), summaryDto.getTotalPaidAmount(), summaryDto.isPaid(), summaryDto.getBalance());
                        if (summaryChange.getType() == DocumentChange.Type.REMOVED) {
                            LifecycleOwnerKt.getLifecycleScope(documentSummaryDataSyncService).launchWhenStarted(new DeleteDocumentSummaryLocally(documentSummary, documentSummaryDataSyncService, null));
                        } else {
                            // The summary save coroutine also takes the model first and the
                            // service second.
                            LifecycleOwnerKt.getLifecycleScope(documentSummaryDataSyncService).launchWhenStarted(new SaveOrUpdateDocumentSummaryLocally(documentSummary, documentSummaryDataSyncService, null));
                        }
                    }
                    return;
                }
                // This log text says transaction summaries although the records are document
                // summaries; search for this exact string when tracing the branch.
                AppLogger.c(kotlin.jvm.internal.Intrinsics.stringPlus("Listen for transaction summaries failed ", error.getLocalizedMessage()));
                return;
            case 5:
                ItemDataSyncService itemDataSyncService = (ItemDataSyncService) this.target;
                QuerySnapshot itemSnapshot = (QuerySnapshot) value;
                int itemFlags = ItemDataSyncService.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemDataSyncService, "this$0");
                if (error == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(itemSnapshot);
                    Iterator<DocumentChange> itemChanges = itemSnapshot.getDocumentChanges().iterator();
                    while (itemChanges.hasNext()) {
                        DocumentChange itemChange = itemChanges.next();
                        // Catalogue items are mapped from ItemDto.
                        Object itemObject = itemChange.getDocument().toObject(ItemDto.class);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemObject, "data.document.toObject(ItemDto::class.java)");
                        ItemDto itemDto = (ItemDto) itemObject;
                        // Both timestamps come from the device clock when the change is processed,
                        // not from the stored item, so every resync sets them anew. Because the
                        // two calls happen one after the other, they can differ by a millisecond.
                        // ItemType.valueOf throws on an unknown name.
                        Item item = new Item(itemDto.getId(), itemDto.getUid(), itemDto.getName(), itemDto.getDescription(), itemDto.getPrice(), itemDto.getDefaultQty(), itemDto.getUnit(), itemDto.getTaxable(), ItemType.valueOf(itemDto.getItemType()), System.currentTimeMillis(), System.currentTimeMillis());
                        if (itemChange.getType() == DocumentChange.Type.REMOVED) {
                            // A removed item is deleted with the item and the service passed in
                            // that order.
                            LifecycleOwnerKt.getLifecycleScope(itemDataSyncService).launchWhenStarted(new DeleteItemLocally(item, itemDataSyncService, null));
                        } else {
                            LifecycleOwnerKt.getLifecycleScope(itemDataSyncService).launchWhenStarted(new SaveOrUpdateItemLocally(itemDataSyncService, item, null));
                        }
                    }
                    return;
                }
                AppLogger.c(kotlin.jvm.internal.Intrinsics.stringPlus("Listen for items failed ", error.getLocalizedMessage()));
                return;
            case 6:
                LineItemDataSyncService lineItemDataSyncService = (LineItemDataSyncService) this.target;
                QuerySnapshot lineItemSnapshot = (QuerySnapshot) value;
                int lineItemFlags = LineItemDataSyncService.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lineItemDataSyncService, "this$0");
                if (error == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(lineItemSnapshot);
                    Iterator<DocumentChange> lineItemChanges = lineItemSnapshot.getDocumentChanges().iterator();
                    while (lineItemChanges.hasNext()) {
                        DocumentChange lineItemChange = lineItemChanges.next();
                        // Line items are mapped from LineItemDto, the per-document copy of an
                        // item.
                        Object lineItemObject = lineItemChange.getDocument().toObject(LineItemDto.class);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lineItemObject, "data.document.toObject(LineItemDto::class.java)");
                        LineItemDto lineItemDto = (LineItemDto) lineItemObject;
                        // The item type goes through ItemType.valueOf like the catalogue item
                        // above, but timeAddedToCart and modifiedAt come from the stored record
                        // rather than the clock.
                        LineItem lineItem = new LineItem(lineItemDto.getLineItemId(), lineItemDto.getItemId(), lineItemDto.getDocumentId(), lineItemDto.getUid(), lineItemDto.getName(), lineItemDto.getDescription(), lineItemDto.getPrice(), lineItemDto.getQuantity(), lineItemDto.getUnit(), lineItemDto.getTaxable(), ItemType.valueOf(lineItemDto.getItemType()), lineItemDto.getDiscountId(), lineItemDto.getTimeAddedToCart(), lineItemDto.getModifiedAt());
                        if (lineItemChange.getType() == DocumentChange.Type.REMOVED) {
                            LifecycleOwnerKt.getLifecycleScope(lineItemDataSyncService).launchWhenStarted(new DeleteLineItemLocally(lineItem, lineItemDataSyncService, null));
                        } else {
                            // Model first, service second, matching the delete call above.
                            LifecycleOwnerKt.getLifecycleScope(lineItemDataSyncService).launchWhenStarted(new SaveOrUpdateLineItemLocally(lineItem, lineItemDataSyncService, null));
                        }
                    }
                    return;
                }
                // Failure only logs.
                AppLogger.c(kotlin.jvm.internal.Intrinsics.stringPlus("Listen for line items failed ", error.getLocalizedMessage()));
                return;
            case 7:
                LineItemSummaryDataSyncService lineItemSummaryDataSyncService = (LineItemSummaryDataSyncService) this.target;
                QuerySnapshot lineItemSummarySnapshot = (QuerySnapshot) value;
                int lineItemSummaryFlags = LineItemSummaryDataSyncService.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lineItemSummaryDataSyncService, "this$0");
                if (error == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(lineItemSummarySnapshot);
                    Iterator<DocumentChange> lineItemSummaryChanges = lineItemSummarySnapshot.getDocumentChanges().iterator();
                    while (lineItemSummaryChanges.hasNext()) {
                        DocumentChange lineItemSummaryChange = lineItemSummaryChanges.next();
                        // This branch reads the app.dto.LineItem class, not LineItemDto. The fully
                        // qualified name is needed because the simple name LineItem is the billing
                        // class used in the previous case.
                        Object lineItemSummaryObject = lineItemSummaryChange.getDocument().toObject(app.dto.LineItem.class);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lineItemSummaryObject, "data.document.toObject(L…emSummaryDto::class.java)");
                        app.dto.LineItem lineItemSummaryDto = (app.dto.LineItem) lineItemSummaryObject;
                        // This conversion has no valueOf call, so an unknown type name cannot stop
                        // this branch the way it can in the deposit, discount, document, item and
                        // line item branches. Its totals are copied without being recomputed.
                        LineItemDiscount lineItemDiscount = new LineItemDiscount(lineItemSummaryDto.getLineItemId(), lineItemSummaryDto.getDocumentId(), lineItemSummaryDto.getName(), lineItemSummaryDto.getDescription(), lineItemSummaryDto.getPrice(), lineItemSummaryDto.getQuantity(), lineItemSummaryDto.getDiscountName(), lineItemSummaryDto.getDiscountAmount(), lineItemSummaryDto.getTotalPrice(), lineItemSummaryDto.getTaxAmount(), lineItemSummaryDto.getTotalAmount());
                        if (lineItemSummaryChange.getType() == DocumentChange.Type.REMOVED) {
                            LifecycleOwnerKt.getLifecycleScope(lineItemSummaryDataSyncService).launchWhenStarted(new DeleteLineItemSummaryLocally(lineItemDiscount, lineItemSummaryDataSyncService, null));
                        } else {
                            // Here the save coroutine takes the service first and the model second
                            // again.
                            LifecycleOwnerKt.getLifecycleScope(lineItemSummaryDataSyncService).launchWhenStarted(new SaveOrUpdateLineItemSummaryLocally(lineItemSummaryDataSyncService, lineItemDiscount, null));
                        }
                    }
                    return;
                }
                // The log text refers to the line items summary.
                AppLogger.c(kotlin.jvm.internal.Intrinsics.stringPlus("Listen for line items summary failed ", error.getLocalizedMessage()));
                return;
            case 8:
                PaymentRecordDataSyncService paymentRecordDataSyncService = (PaymentRecordDataSyncService) this.target;
                QuerySnapshot paymentRecordSnapshot = (QuerySnapshot) value;
                int paymentRecordFlags = PaymentRecordDataSyncService.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentRecordDataSyncService, "this$0");
                if (error == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(paymentRecordSnapshot);
                    Iterator<DocumentChange> paymentRecordChanges = paymentRecordSnapshot.getDocumentChanges().iterator();
                    while (paymentRecordChanges.hasNext()) {
                        DocumentChange paymentRecordChange = paymentRecordChanges.next();
                        // Payment records are mapped from PaymentRecordDto.
                        Object paymentRecordObject = paymentRecordChange.getDocument().toObject(PaymentRecordDto.class);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(paymentRecordObject, "data.document.toObject(P…entRecordDto::class.java)");
                        PaymentRecordDto paymentRecordDto = (PaymentRecordDto) paymentRecordObject;
                        // The paid amount is wrapped with BigDecimal.valueOf. For a double this
                        // goes through the shortest decimal text of the value, so 19.99 stays
                        // 19.99 instead of the long binary expansion that new BigDecimal(double)
                        // would give.
                        PaymentRecord paymentRecord = new PaymentRecord(paymentRecordDto.getId(), paymentRecordDto.getDocumentId(), paymentRecordDto.getPaymentMethod(), BigDecimal.valueOf(paymentRecordDto.getPaidAmount()), paymentRecordDto.getPaymentDate(), paymentRecordDto.getNote());
                        if (paymentRecordChange.getType() == DocumentChange.Type.REMOVED) {
                            LifecycleOwnerKt.getLifecycleScope(paymentRecordDataSyncService).launchWhenStarted(new DeletePaymentRecordLocally(paymentRecord, paymentRecordDataSyncService, null));
                        } else {
                            // ADDED and MODIFIED payment records both take this save path.
                            LifecycleOwnerKt.getLifecycleScope(paymentRecordDataSyncService).launchWhenStarted(new SaveOrUpdatePaymentRecordLocally(paymentRecordDataSyncService, paymentRecord, null));
                        }
                    }
                    return;
                }
                // Failure only logs.
                AppLogger.c(kotlin.jvm.internal.Intrinsics.stringPlus("Listen for payment records failed ", error.getLocalizedMessage()));
                return;
            case 9:
                PaymentScheduleDataSyncService paymentScheduleDataSyncService = (PaymentScheduleDataSyncService) this.target;
                QuerySnapshot paymentScheduleSnapshot = (QuerySnapshot) value;
                int paymentScheduleFlags = PaymentScheduleDataSyncService.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentScheduleDataSyncService, "this$0");
                if (error == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(paymentScheduleSnapshot);
                    Iterator<DocumentChange> paymentScheduleChanges = paymentScheduleSnapshot.getDocumentChanges().iterator();
                    while (paymentScheduleChanges.hasNext()) {
                        DocumentChange paymentScheduleChange = paymentScheduleChanges.next();
                        // Payment schedules are mapped from PaymentScheduleDto.
                        Object paymentScheduleObject = paymentScheduleChange.getDocument().toObject(PaymentScheduleDto.class);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(paymentScheduleObject, "data.document.toObject(P…tScheduleDto::class.java)");
                        PaymentScheduleDto paymentScheduleDto = (PaymentScheduleDto) paymentScheduleObject;
                        // The ten name slots and ten value slots are passed in numbered order,
                        // names 1 to 10 first, then values 1 to 10, then the type and creation
                        // time. The schedule type reuses DepositType, so its stored string must be
                        // one of that enum's names, or valueOf throws.
                        PaymentSchedule paymentSchedule = new PaymentSchedule(paymentScheduleDto.getDocumentId(), paymentScheduleDto.getName1(), paymentScheduleDto.getName2(), paymentScheduleDto.getName3(), paymentScheduleDto.getName4(), paymentScheduleDto.getName5(), paymentScheduleDto.getName6(), paymentScheduleDto.getName7(), paymentScheduleDto.getName8(), paymentScheduleDto.getName9(), paymentScheduleDto.getName10(), paymentScheduleDto.getValue1(), paymentScheduleDto.getValue2(), paymentScheduleDto.getValue3(), paymentScheduleDto.getValue4(), paymentScheduleDto.getValue5(), paymentScheduleDto.getValue6(), paymentScheduleDto.getValue7(), paymentScheduleDto.getValue8(), paymentScheduleDto.getValue9(), paymentScheduleDto.getValue10(), DepositType.valueOf(paymentScheduleDto.getType()), paymentScheduleDto.getCreatedAt());
                        if (paymentScheduleChange.getType() == DocumentChange.Type.REMOVED) {
                            LifecycleOwnerKt.getLifecycleScope(paymentScheduleDataSyncService).launchWhenStarted(new DeletePaymentScheduleLocally(paymentSchedule, paymentScheduleDataSyncService, null));
                        } else {
                            // Service first, model second, as in the deposit branch.
                            LifecycleOwnerKt.getLifecycleScope(paymentScheduleDataSyncService).launchWhenStarted(new SaveOrUpdatePaymentScheduleLocally(paymentScheduleDataSyncService, paymentSchedule, null));
                        }
                    }
                    return;
                }
                // Failure only logs.
                AppLogger.c(kotlin.jvm.internal.Intrinsics.stringPlus("Listen for payment schedule failed ", error.getLocalizedMessage()));
                return;
            case 10:
                SignatureRecordDataSyncService signatureRecordDataSyncService = (SignatureRecordDataSyncService) this.target;
                QuerySnapshot signatureSnapshot = (QuerySnapshot) value;
                int signatureFlags = SignatureRecordDataSyncService.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signatureRecordDataSyncService, "this$0");
                if (error == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(signatureSnapshot);
                    Iterator<DocumentChange> signatureChanges = signatureSnapshot.getDocumentChanges().iterator();
                    while (signatureChanges.hasNext()) {
                        DocumentChange signatureChange = signatureChanges.next();
                        // Signature records are mapped from SignatureRecordDto.
                        Object signatureObject = signatureChange.getDocument().toObject(SignatureRecordDto.class);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(signatureObject, "data.document.toObject(S…ureRecordDto::class.java)");
                        // This branch hands the whole DTO to the SignatureRecord constructor, so
                        // the field mapping lives in that class rather than here.
                        SignatureRecord signatureRecord = new SignatureRecord((SignatureRecordDto) signatureObject);
                        if (signatureChange.getType() == DocumentChange.Type.REMOVED) {
                            LifecycleOwnerKt.getLifecycleScope(signatureRecordDataSyncService).launchWhenStarted(new DeleteSignatureRecordLocally(signatureRecord, signatureRecordDataSyncService, null));
                        } else {
                            // ADDED and MODIFIED signature records both take this save path.
                            LifecycleOwnerKt.getLifecycleScope(signatureRecordDataSyncService).launchWhenStarted(new SaveOrUpdateSignatureRecordLocally(signatureRecordDataSyncService, signatureRecord, null));
                        }
                    }
                    return;
                }
                // Failure only logs.
                AppLogger.c(kotlin.jvm.internal.Intrinsics.stringPlus("Listen for signature records failed ", error.getLocalizedMessage()));
                return;
            case 11:
                TaxRateDataSyncService taxRateDataSyncService = (TaxRateDataSyncService) this.target;
                QuerySnapshot taxRateSnapshot = (QuerySnapshot) value;
                int taxRateFlags = TaxRateDataSyncService.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(taxRateDataSyncService, "this$0");
                if (error == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNull(taxRateSnapshot);
                    Iterator<DocumentChange> taxRateChanges = taxRateSnapshot.getDocumentChanges().iterator();
                    while (taxRateChanges.hasNext()) {
                        DocumentChange taxRateChange = taxRateChanges.next();
                        // Tax rates are mapped from TaxRateDto.
                        Object taxRateObject = taxRateChange.getDocument().toObject(TaxRateDto.class);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(taxRateObject, "data.document.toObject(TaxRateDto::class.java)");
                        TaxRateDto taxRateDto = (TaxRateDto) taxRateObject;
                        // A stored taxType of "" becomes TaxType.NO_TAX. A non-empty name goes to
                        // valueOf and must match an enum constant exactly, including case, so
                        // "no_tax" throws while "NO_TAX" maps.
                        TaxRate taxRate = new TaxRate(taxRateDto.getDocumentId(), taxRateDto.getName(), taxRateDto.getRate(), taxRateDto.getTaxType().length() == 0 ? TaxType.NO_TAX : TaxType.valueOf(taxRateDto.getTaxType()));
                        if (taxRateChange.getType() == DocumentChange.Type.REMOVED) {
                            LifecycleOwnerKt.getLifecycleScope(taxRateDataSyncService).launchWhenStarted(new DeleteTaxRateLocally(taxRate, taxRateDataSyncService, null));
                        } else {
                            // Service first, model second.
                            LifecycleOwnerKt.getLifecycleScope(taxRateDataSyncService).launchWhenStarted(new SaveOrUpdateTaxRateLocally(taxRateDataSyncService, taxRate, null));
                        }
                    }
                    return;
                }
                // Failure only logs.
                AppLogger.c(kotlin.jvm.internal.Intrinsics.stringPlus("Listen for tax rate failed ", error.getLocalizedMessage()));
                return;
            case 12:
                DocumentInfoFragment documentInfoFragment = (DocumentInfoFragment) this.target;
                // The photo branches iterate documents rather than changes, so each event sees the
                // whole current result of the photo query.
                QuerySnapshot photoSnapshot = (QuerySnapshot) value;
                int fragmentFlags = DocumentInfoFragment.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(documentInfoFragment, "this$0");
                // On error this branch logs and leaves the container's visibility as it was.
                if (error == null) {
                    // A null snapshot without an error is ignored here, whereas the sync branches
                    // throw on it.
                    if (photoSnapshot != null) {
                        // The visibility depends only on whether the snapshot holds at least one
                        // photo document.
                        ArrayList photos = new ArrayList();
                        Iterator<QueryDocumentSnapshot> photoIterator = photoSnapshot.iterator();
                        while (true) {
                            Iterator<QueryDocumentSnapshot> photoSnapshotIterator = photoIterator;
                            if (photoSnapshotIterator.hasNext()) {
                                // Each document is mapped to Photo. If a document cannot be
                                // mapped, toObject can throw here, and the visibility is then left
                                // unchanged.
                                Object photoObject = photoSnapshotIterator.next().toObject(Photo.class);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(photoObject, "document.toObject(PhotoRecord::class.java)");
                                photos.add(photoObject);
                            } else if (photos.isEmpty()) {
                                DocumentInfoBindingBase binding = documentInfoFragment.binding;
                                if (binding != null) {
                                    // 8 is View.GONE, so when there are no photos the container is
                                    // hidden and takes no layout space.
                                    binding.containerLayout.setVisibility(8);
                                    return;
                                } else {
                                    // throwUninitializedPropertyAccessException always throws, so
                                    // the throw null after it is never reached. It fires when a
                                    // snapshot arrives before the fragment's binding has been set.
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                DocumentInfoBindingBase binding = documentInfoFragment.binding;
                                if (binding != null) {
                                    // 0 is View.VISIBLE, so the container reappears whenever a
                                    // later snapshot holds at least one photo.
                                    binding.containerLayout.setVisibility(0);
                                    return;
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        }
                    } else {
                        return;
                    }
                } else {
                    // A failed listen is only logged here.
                    AppLogger.c(kotlin.jvm.internal.Intrinsics.stringPlus("Listen for photo records failed ", error.getLocalizedMessage()));
                    return;
                }
            case 13:
                ThumbnailFragment thumbnailFragment = (ThumbnailFragment) this.target;
                QuerySnapshot thumbnailSnapshot = (QuerySnapshot) value;
                int thumbnailPosition = ThumbnailFragment.DEFAULT_POSITION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thumbnailFragment, "this$0");
                // The error is logged without returning, so control goes on to the null check
                // below, which skips the rebuild when Firestore sends no value with the error.
                if (error != null) {
                    AppLogger.e(error, "Fetch photo records failed");
                }
                if (thumbnailSnapshot != null) {
                    // Iterating the snapshot yields every document currently in the query result,
                    // not just the changes, so this list is the full photo set each time.
                    ArrayList thumbnails = new ArrayList();
                    Iterator<QueryDocumentSnapshot> thumbnailIterator = thumbnailSnapshot.iterator();
                    while (true) {
                        Iterator<QueryDocumentSnapshot> thumbnailSnapshotIterator = thumbnailIterator;
                        if (thumbnailSnapshotIterator.hasNext()) {
                            // Each entry becomes a Photo through toObject, in the order the query
                            // returns them.
                            Object thumbnailObject = thumbnailSnapshotIterator.next().toObject(Photo.class);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(thumbnailObject, "document.toObject(PhotoRecord::class.java)");
                            thumbnails.add(thumbnailObject);
                        } else {
                            // The arguments are span count 3, orientation 1
                            // (RecyclerView.VERTICAL) and not reversed. requireContext throws
                            // IllegalStateException if a snapshot arrives while the fragment is
                            // not attached to a context.
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(thumbnailFragment.requireContext(), 3, 1, false);
                            RecyclerView recyclerView = thumbnailFragment.photoRecyclerView;
                            if (recyclerView == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("photoRecyclerView");
                                throw null;
                            }
                            // A new layout manager replaces the previous one on each snapshot.
                            recyclerView.setLayoutManager(gridLayoutManager);
                            RecyclerView spacedRecyclerView = thumbnailFragment.photoRecyclerView;
                            if (spacedRecyclerView == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("photoRecyclerView");
                                throw null;
                            }
                            // The spacing is added only once per RecyclerView, although this runs
                            // on every snapshot delivered to this listener.
                            if (spacedRecyclerView.getItemDecorationCount() == 0) {
                                // ThumbnailGridSpacing receives the same 3 that the grid uses as
                                // its span count above.
                                spacedRecyclerView.addItemDecoration(new ThumbnailGridSpacing(3, 50, false));
                            }
                            Context context = thumbnailFragment.requireContext();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                            // A new adapter over the freshly built list is created on every
                            // snapshot, so the grid redraws from the whole result instead of
                            // applying item-level changes.
                            ThumbnailAdapter thumbnailAdapter = new ThumbnailAdapter(context, thumbnails, new DeletePhotoHandler(thumbnailFragment));
                            RecyclerView adapterRecyclerView = thumbnailFragment.photoRecyclerView;
                            if (adapterRecyclerView != null) {
                                // Setting the adapter is the last step; only then do the
                                // thumbnails of this snapshot appear.
                                adapterRecyclerView.setAdapter(thumbnailAdapter);
                                return;
                            } else {
                                // As in the other checks, this call throws if photoRecyclerView
                                // was never assigned.
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("photoRecyclerView");
                                throw null;
                            }
                        }
                    }
                } else {
                    // A null snapshot ends the branch without touching the grid.
                    return;
                }
            default:
                CompanyInformationFragment companyInformationFragment = (CompanyInformationFragment) this.target;
                // Unlike the other branches, this one expects a DocumentSnapshot, so the listener
                // must be registered on a single document reference.
                DocumentSnapshot companySnapshot = (DocumentSnapshot) value;
                int companyCode = CompanyInformationFragment.INITIAL_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(companyInformationFragment, "this$0");
                if (error == null) {
                    // A null snapshot without an error returns silently.
                    if (companySnapshot != null) {
                        // exists() is false while the company document has not been created yet.
                        // That case only logs, and the view model keeps whatever values it has.
                        if (companySnapshot.exists()) {
                            // toObject on an existing document can still return null, which the
                            // check below guards.
                            CompanyInformation companyInformation = companySnapshot.toObject(CompanyInformation.class);
                            if (companyInformation != null) {
                                // The log line is written for every change to the document,
                                // including those the isNew check below ignores.
                                AppLogger.a(kotlin.jvm.internal.Intrinsics.stringPlus("Company Info Document changed, updating ViewModel with ", companyInformation.getCompanyName()));
                                CompanyInfoViewModel companyInfoViewModel = companyInformationFragment.viewModel;
                                // Reading the view model before it is assigned throws
                                // UninitializedPropertyAccessException.
                                if (companyInfoViewModel == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                                // isNew gates the copy and is cleared first, so only the first
                                // successful snapshot fills the view model. Later edits to the
                                // stored document are logged above but not applied.
                                if (companyInfoViewModel.isNew) {
                                    companyInfoViewModel.isNew = false;
                                    // selectedTab and currentDocumentId are plain fields set
                                    // directly, while the entries below go through their state
                                    // holders' setValue.
                                    companyInfoViewModel.selectedTab = companyInformation.getAccountNumber();
                                    companyInfoViewModel.currentDocumentId = companyInformation.getFirebaseUid();
                                    // an empty stored uid is replaced from FirebaseAuth
                                    if (companyInfoViewModel.currentDocumentId.length() == 0) {
                                        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                                        String uid = String.valueOf(currentUser == null ? null : currentUser.getUid());
                                        companyInfoViewModel.currentDocumentId = uid;
                                    }
                                    // The twenty assignments below copy fields of the company
                                    // record into the view model's state holders. Each pairing is
                                    // fixed only by its line, so compare both sides when adding or
                                    // moving one.
                                    companyInfoViewModel.companyAddressState.setValue(companyInformation.getOwnerName());
                                    companyInfoViewModel.companyPhoneState.setValue(companyInformation.getCompanyName());
                                    companyInfoViewModel.companyEmailState.setValue(companyInformation.getCompanyEmail());
                                    companyInfoViewModel.companyWebsiteState.setValue(companyInformation.getPhoneNumber());
                                    companyInfoViewModel.companyTaxIdState.setValue(companyInformation.getIndustry());
                                    companyInfoViewModel.companyNameState.setValue(companyInformation.getLogoUrl());
                                    companyInfoViewModel.companyLicenseState.setValue(companyInformation.getStreetAddress1());
                                    companyInfoViewModel.bankNameState.setValue(companyInformation.getStreetAddress2());
                                    companyInfoViewModel.bankAccountState.setValue(companyInformation.getStreetAddress3());
                                    companyInfoViewModel.bankRoutingState.setValue(companyInformation.getCity());
                                    companyInfoViewModel.stripeKeyState.setValue(companyInformation.getState());
                                    companyInfoViewModel.footerMessageState.setValue(companyInformation.getZipCode());
                                    companyInfoViewModel.numberingPrefixState.setValue(companyInformation.getCountry());
                                    companyInfoViewModel.paymentTermsState.setValue(companyInformation.getWebsite());
                                    companyInfoViewModel.logoUrlState.setValue(companyInformation.getFacebookUrl());
                                    companyInfoViewModel.signatureNameState.setValue(companyInformation.getGoogleBusinessUrl());
                                    companyInfoViewModel.signatureUrlState.setValue(companyInformation.getYelpUrl());
                                    companyInfoViewModel.signatureDateState.setValue(companyInformation.getInstagramUsername());
                                    companyInfoViewModel.signatureTitleState.setValue(companyInformation.getLicenseUrl());
                                    companyInfoViewModel.signatureStatusState.setValue(companyInformation.getInsuranceUrl());
                                    // The branch ends once the view model has been filled.
                                    return;
                                }
                                // Reached when the view model has already been loaded once; it is
                                // left unchanged.
                                return;
                            }
                            // Reached when toObject returned null for an existing document.
                            return;
                        }
                        AppLogger.a("Company Info data is null");
                        return;
                    }
                    return;
                }
                // A failed listen on the company document only logs.
                AppLogger.c(kotlin.jvm.internal.Intrinsics.stringPlus("Listen for Company Info failed ", error.getLocalizedMessage()));
                return;
        }
    }

    /**
     * Each constructor fixes kind for its owner type. Adding a new owner needs a new kind value
     * and a new case in onEvent, kept below the default branch's kind.
     */
    public SnapshotListener(ClientDataSyncService target) {
        // Kind 0 selects the client branch. The parameter type and the kind together make the cast
        // on target in onEvent succeed.
        this.kind = 0;
        this.target = target;
    }

    public SnapshotListener(DepositDataSyncService target) {
        // Kinds 1 to 11 follow the same pattern, one sync service type per kind.
        this.kind = 1;
        this.target = target;
    }

    public SnapshotListener(DiscountDataSyncService target) {
        this.kind = 2;
        this.target = target;
    }

    public SnapshotListener(DocumentDataSyncService target) {
        // Kind 3 pairs with the document branch, which has two enum conversions.
        this.kind = 3;
        this.target = target;
    }

    public SnapshotListener(DocumentSummaryDataSyncService target) {
        this.kind = 4;
        this.target = target;
    }

    public SnapshotListener(ItemDataSyncService target) {
        // Kind 5 pairs with the item branch, which stamps timestamps from the clock.
        this.kind = 5;
        this.target = target;
    }

    public SnapshotListener(LineItemDataSyncService target) {
        this.kind = 6;
        this.target = target;
    }

    public SnapshotListener(LineItemSummaryDataSyncService target) {
        this.kind = 7;
        this.target = target;
    }

    public SnapshotListener(PaymentRecordDataSyncService target) {
        this.kind = 8;
        this.target = target;
    }

    public SnapshotListener(PaymentScheduleDataSyncService target) {
        this.kind = 9;
        this.target = target;
    }

    public SnapshotListener(SignatureRecordDataSyncService target) {
        this.kind = 10;
        this.target = target;
    }

    public SnapshotListener(TaxRateDataSyncService target) {
        // Kind 11 is the last sync service; its branch treats an empty tax type as no tax.
        this.kind = 11;
        this.target = target;
    }

    public SnapshotListener(DocumentInfoFragment target) {
        // Kind 12 expects a QuerySnapshot over photo records and only toggles a container's
        // visibility.
        this.kind = 12;
        this.target = target;
    }

    public SnapshotListener(ThumbnailFragment target) {
        // Kind 13 also expects a QuerySnapshot over photo records, but rebuilds the thumbnail
        // grid.
        this.kind = 13;
        this.target = target;
    }

    /**
     * Kind 14 has no case label and is served by the default branch in onEvent.
     */
    public SnapshotListener(CompanyInformationFragment target) {
        this.kind = 14;
        // The company fragment is stored as target and cast back in the default branch, which
        // expects a single DocumentSnapshot.
        this.target = target;
    }
}
