/*
 * An immutable value holder for one subscription's product id, next renewal date, price text and
 * manage link, with value-based equality, hashing and text form. All four fields take part in
 * equals and hashCode, so two instances match only when every field does.
 */
package app.subscription2;

import android.net.Uri;

import java.util.Date;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubscriptionInfo {
  @NotNull
  public final String activeSku;

  @Nullable
  public final Date nextRenewDate;

  /**
   * Must be non-null before the object is hashed, because hashCode calls price.hashCode()
   * directly, while equals compares it through Objects.equals.
   */
  public final String price;

  @Nullable
  public final Uri manageUri;

  public SubscriptionInfo(
      @NotNull String activeSku,
      @Nullable Date nextRenewDate,
      String price,
      @Nullable Uri manageUri) {
    super();
    this.activeSku = activeSku;
    this.nextRenewDate = nextRenewDate;
    this.price = price;
    this.manageUri = manageUri;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    // Fields are compared in declaration order, stopping at the first mismatch; the class is
    // final, so instanceof admits only this exact type.
    if (this == other) {
      return true;
    } else if (!(other instanceof SubscriptionInfo)) {
      return false;
    } else if (!Objects.equals(this.activeSku, ((SubscriptionInfo)other).activeSku)) {
      return false;
    } else if (!Objects.equals(this.nextRenewDate, ((SubscriptionInfo)other).nextRenewDate)) {
      return false;
    } else if (!Objects.equals(this.price, ((SubscriptionInfo)other).price)) {
      return false;
    } else {
      return Objects.equals(this.manageUri, ((SubscriptionInfo)other).manageUri);
    }
  }

  @Override
  public int hashCode() {
    // Fields are combined in order with multiplier 31, and a null date or uri counts as 0: the
    // result is ((sku*31 + date)*31 + price)*31 + uri.
    int result = this.activeSku.hashCode() * 31;
    Date date = this.nextRenewDate;
    int dateHash;
    if (date == null) {
      dateHash = 0;
    } else {
      dateHash = date.hashCode();
    }

    result = (result + dateHash) * 31;
    result = (result + this.price.hashCode()) * 31;
    Uri uri = this.manageUri;
    int uriHash;
    if (uri == null) {
      uriHash = 0;
    } else {
      uriHash = uri.hashCode();
    }

    result += uriHash;
    return result;
  }

  @NotNull
  @Override
  public String toString() {
    // Gives text such as SubscriptionInfo(activeSku=x, nextRenewDate=null, price=9.99,
    // manageUri=null), where null fields print as null.
    StringBuilder builder = new StringBuilder("SubscriptionInfo(activeSku=");
    builder.append(this.activeSku);
    builder.append(", nextRenewDate=");
    builder.append(this.nextRenewDate);
    builder.append(", price=");
    builder.append(this.price);
    builder.append(", manageUri=");
    builder.append(this.manageUri);
    builder.append(')');
    return builder.toString();
  }
}
