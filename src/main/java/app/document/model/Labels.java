/*
 * Holds forty-two required text strings under fixed names, with value equality, a hash and a
 * readable form across all of them. The fields are declared alphabetically, but the constructor,
 * equals, hashCode and toString all share a different order, starting with client and ending with
 * invoiceTo. That shared order must be kept when a field is added or moved. Every parameter is a
 * String, so the constructor cannot catch two swapped arguments, and the notes on the fields give
 * each one's place in that order.
 */
package app.document.model;

import hashing.HashCombiner;
import tostring.ToStringHelper;
import strings.StringBuilderFactory;
import intrinsics.Preconditions;

public final class Labels {
    /**
     * Constructor position 27, after checkInstruction and before bankName.
     */
    public final String accountHolder;
    /**
     * Constructor position 30, after iban and before swift.
     */
    public final String accountNumber;
    /**
     * Constructor position 2, after client and before project.
     */
    public final String address;
    /**
     * Constructor position 15, after qty and before subTotal.
     */
    public final String amount;
    /**
     * Constructor position 20, after deposit and before paymentInstruction.
     */
    public final String balance;
    /**
     * Constructor position 28, after accountHolder and before iban.
     */
    public final String bankName;
    /**
     * Constructor position 24, after check and before checkPayableTo.
     */
    public final String bankTransfer;
    /**
     * Constructor position 23, after paymentMethod and before bankTransfer.
     */
    public final String check;
    /**
     * Constructor position 26, after checkPayableTo and before accountHolder.
     */
    public final String checkInstruction;
    /**
     * Constructor position 25, after bankTransfer and before checkInstruction.
     */
    public final String checkPayableTo;
    /**
     * Constructor position 1; equals compares it first and its hash seeds hashCode.
     */
    public final String client;
    /**
     * Constructor position 38, after photos and before companySignature.
     */
    public final String clientSignature;
    /**
     * Constructor position 39, after clientSignature and before signedOn.
     */
    public final String companySignature;
    /**
     * Constructor position 6, after title and before dueDate.
     */
    public final String createDate;
    /**
     * Constructor position 19, after total and before balance.
     */
    public final String deposit;
    /**
     * Constructor position 12, after hour and before price.
     */
    public final String description;
    /**
     * Constructor position 36, after discountOnTotals and before photos.
     */
    public final String discount;
    /**
     * Constructor position 34, after otherCharges and before discountOnTotals.
     */
    public final String discountOnItems;
    /**
     * Constructor position 35, after discountOnItems and before discount.
     */
    public final String discountOnTotals;
    /**
     * Constructor position 4, after project and before title.
     */
    public final String documentNumber;
    /**
     * Constructor position 7, after createDate and before item.
     */
    public final String dueDate;
    /**
     * Constructor position 11, after labor and before description.
     */
    public final String hour;
    /**
     * Constructor position 29, after bankName and before accountNumber.
     */
    public final String iban;
    /**
     * Constructor position 42, the last; its hash is added after the final fold without another
     * multiply.
     */
    public final String invoiceTo;
    /**
     * Constructor position 8, after dueDate and before material.
     */
    public final String item;
    /**
     * Constructor position 10, after material and before hour.
     */
    public final String labor;
    /**
     * Constructor position 9, after item and before labor.
     */
    public final String material;
    /**
     * Constructor position 33, after previewWaterMarkText and before discountOnItems.
     */
    public final String otherCharges;
    /**
     * Constructor position 21, after balance and before paymentMethod.
     */
    public final String paymentInstruction;
    /**
     * Constructor position 22, after paymentInstruction and before check.
     */
    public final String paymentMethod;
    /**
     * Constructor position 41, after signedOn and before invoiceTo; it is the last field folded by
     * HashCombiner.
     */
    public final String paymentSchedule;
    /**
     * Constructor position 37, after discount and before clientSignature.
     */
    public final String photos;
    /**
     * Constructor position 32, after swift and before otherCharges.
     */
    public final String previewWaterMarkText;
    /**
     * Constructor position 13, after description and before qty.
     */
    public final String price;
    /**
     * Constructor position 3, after address and before documentNumber.
     */
    public final String project;
    /**
     * Constructor position 14, after price and before amount.
     */
    public final String qty;
    /**
     * Constructor position 40, after companySignature and before paymentSchedule.
     */
    public final String signedOn;
    /**
     * Constructor position 16, after amount and before tax.
     */
    public final String subTotal;
    /**
     * Constructor position 31, after accountNumber and before previewWaterMarkText.
     */
    public final String swift;
    /**
     * Constructor position 17, after subTotal and before total.
     */
    public final String tax;
    /**
     * Constructor position 5, after documentNumber and before createDate.
     */
    public final String title;
    /**
     * Constructor position 18, after tax and before deposit.
     */
    public final String total;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Labels)) {
            return false;
        }
        Labels labels = (Labels) obj;
        // Checks all forty-two fields in constructor order and stops at the first difference. A
        // field left out here would let two Labels compare equal even when they differ in it.
        return Preconditions.areEqual(this.client, labels.client) && Preconditions.areEqual(this.address, labels.address) && Preconditions.areEqual(this.project, labels.project) && Preconditions.areEqual(this.documentNumber, labels.documentNumber) && Preconditions.areEqual(this.title, labels.title) && Preconditions.areEqual(this.createDate, labels.createDate) && Preconditions.areEqual(this.dueDate, labels.dueDate) && Preconditions.areEqual(this.item, labels.item) && Preconditions.areEqual(this.material, labels.material) && Preconditions.areEqual(this.labor, labels.labor) && Preconditions.areEqual(this.hour, labels.hour) && Preconditions.areEqual(this.description, labels.description) && Preconditions.areEqual(this.price, labels.price) && Preconditions.areEqual(this.qty, labels.qty) && Preconditions.areEqual(this.amount, labels.amount) && Preconditions.areEqual(this.subTotal, labels.subTotal) && Preconditions.areEqual(this.tax, labels.tax) && Preconditions.areEqual(this.total, labels.total) && Preconditions.areEqual(this.deposit, labels.deposit) && Preconditions.areEqual(this.balance, labels.balance) && Preconditions.areEqual(this.paymentInstruction, labels.paymentInstruction) && Preconditions.areEqual(this.paymentMethod, labels.paymentMethod) && Preconditions.areEqual(this.check, labels.check) && Preconditions.areEqual(this.bankTransfer, labels.bankTransfer) && Preconditions.areEqual(this.checkPayableTo, labels.checkPayableTo) && Preconditions.areEqual(this.checkInstruction, labels.checkInstruction) && Preconditions.areEqual(this.accountHolder, labels.accountHolder) && Preconditions.areEqual(this.bankName, labels.bankName) && Preconditions.areEqual(this.iban, labels.iban) && Preconditions.areEqual(this.accountNumber, labels.accountNumber) && Preconditions.areEqual(this.swift, labels.swift) && Preconditions.areEqual(this.previewWaterMarkText, labels.previewWaterMarkText) && Preconditions.areEqual(this.otherCharges, labels.otherCharges) && Preconditions.areEqual(this.discountOnItems, labels.discountOnItems) && Preconditions.areEqual(this.discountOnTotals, labels.discountOnTotals) && Preconditions.areEqual(this.discount, labels.discount) && Preconditions.areEqual(this.photos, labels.photos) && Preconditions.areEqual(this.clientSignature, labels.clientSignature) && Preconditions.areEqual(this.companySignature, labels.companySignature) && Preconditions.areEqual(this.signedOn, labels.signedOn) && Preconditions.areEqual(this.paymentSchedule, labels.paymentSchedule) && Preconditions.areEqual(this.invoiceTo, labels.invoiceTo);
    }

    @Override
    public int hashCode() {
        // client's hash seeds the value; the next forty lines fold address through paymentSchedule
        // in constructor order with HashCombiner and multiplier 31.
        int result = this.client.hashCode() * 31;
        result = HashCombiner.combine(this.address, result, 31);
        result = HashCombiner.combine(this.project, result, 31);
        result = HashCombiner.combine(this.documentNumber, result, 31);
        result = HashCombiner.combine(this.title, result, 31);
        result = HashCombiner.combine(this.createDate, result, 31);
        result = HashCombiner.combine(this.dueDate, result, 31);
        result = HashCombiner.combine(this.item, result, 31);
        result = HashCombiner.combine(this.material, result, 31);
        result = HashCombiner.combine(this.labor, result, 31);
        result = HashCombiner.combine(this.hour, result, 31);
        result = HashCombiner.combine(this.description, result, 31);
        result = HashCombiner.combine(this.price, result, 31);
        result = HashCombiner.combine(this.qty, result, 31);
        result = HashCombiner.combine(this.amount, result, 31);
        result = HashCombiner.combine(this.subTotal, result, 31);
        result = HashCombiner.combine(this.tax, result, 31);
        result = HashCombiner.combine(this.total, result, 31);
        result = HashCombiner.combine(this.deposit, result, 31);
        result = HashCombiner.combine(this.balance, result, 31);
        result = HashCombiner.combine(this.paymentInstruction, result, 31);
        result = HashCombiner.combine(this.paymentMethod, result, 31);
        result = HashCombiner.combine(this.check, result, 31);
        result = HashCombiner.combine(this.bankTransfer, result, 31);
        result = HashCombiner.combine(this.checkPayableTo, result, 31);
        result = HashCombiner.combine(this.checkInstruction, result, 31);
        result = HashCombiner.combine(this.accountHolder, result, 31);
        result = HashCombiner.combine(this.bankName, result, 31);
        result = HashCombiner.combine(this.iban, result, 31);
        result = HashCombiner.combine(this.accountNumber, result, 31);
        result = HashCombiner.combine(this.swift, result, 31);
        result = HashCombiner.combine(this.previewWaterMarkText, result, 31);
        result = HashCombiner.combine(this.otherCharges, result, 31);
        result = HashCombiner.combine(this.discountOnItems, result, 31);
        result = HashCombiner.combine(this.discountOnTotals, result, 31);
        result = HashCombiner.combine(this.discount, result, 31);
        result = HashCombiner.combine(this.photos, result, 31);
        result = HashCombiner.combine(this.clientSignature, result, 31);
        result = HashCombiner.combine(this.companySignature, result, 31);
        result = HashCombiner.combine(this.signedOn, result, 31);
        result = HashCombiner.combine(this.paymentSchedule, result, 31);
        // invoiceTo is added last without a further multiply, which closes the fold over all
        // forty-two fields.
        return this.invoiceTo.hashCode() + result;
    }

    @Override
    public String toString() {
        // Builds the text in constructor order; ToStringHelper.finish appends invoiceTo and the
        // closing parenthesis.
        return ToStringHelper.finish(StringBuilderFactory.start("Labels(client=").append(this.client).append(", address=").append(this.address).append(", project=").append(this.project).append(", documentNumber=").append(this.documentNumber).append(", title=").append(this.title).append(", createDate=").append(this.createDate).append(", dueDate=").append(this.dueDate).append(", item=").append(this.item).append(", material=").append(this.material).append(", labor=").append(this.labor).append(", hour=").append(this.hour).append(", description=").append(this.description).append(", price=").append(this.price).append(", qty=").append(this.qty).append(", amount=").append(this.amount).append(", subTotal=").append(this.subTotal).append(", tax=").append(this.tax).append(", total=").append(this.total).append(", deposit=").append(this.deposit).append(", balance=").append(this.balance).append(", paymentInstruction=").append(this.paymentInstruction).append(", paymentMethod=").append(this.paymentMethod).append(", check=").append(this.check).append(", bankTransfer=").append(this.bankTransfer).append(", checkPayableTo=").append(this.checkPayableTo).append(", checkInstruction=").append(this.checkInstruction).append(", accountHolder=").append(this.accountHolder).append(", bankName=").append(this.bankName).append(", iban=").append(this.iban).append(", accountNumber=").append(this.accountNumber).append(", swift=").append(this.swift).append(", previewWaterMarkText=").append(this.previewWaterMarkText).append(", otherCharges=").append(this.otherCharges).append(", discountOnItems=").append(this.discountOnItems).append(", discountOnTotals=").append(this.discountOnTotals).append(", discount=").append(this.discount).append(", photos=").append(this.photos).append(", clientSignature=").append(this.clientSignature).append(", companySignature=").append(this.companySignature).append(", signedOn=").append(this.signedOn).append(", paymentSchedule=").append(this.paymentSchedule).append(", invoiceTo="), this.invoiceTo, ')');
    }

    public Labels(String client, String address, String project, String documentNumber, String title, String createDate, String dueDate, String item, String material, String labor, String hour, String description, String price, String qty, String amount, String subTotal, String tax, String total, String deposit, String balance, String paymentInstruction, String paymentMethod, String check, String bankTransfer, String checkPayableTo, String checkInstruction, String accountHolder, String bankName, String iban, String accountNumber, String swift, String previewWaterMarkText, String otherCharges, String discountOnItems, String discountOnTotals, String discount, String photos, String clientSignature, String companySignature, String signedOn, String paymentSchedule, String invoiceTo) {
        // All forty-two checks run before any assignment, which is what lets equals and hashCode
        // use every field without null guards.
        Preconditions.checkNotNullParameter(client, "client");
        Preconditions.checkNotNullParameter(address, "address");
        Preconditions.checkNotNullParameter(project, "project");
        Preconditions.checkNotNullParameter(documentNumber, "documentNumber");
        Preconditions.checkNotNullParameter(title, "title");
        Preconditions.checkNotNullParameter(createDate, "createDate");
        Preconditions.checkNotNullParameter(dueDate, "dueDate");
        Preconditions.checkNotNullParameter(item, "item");
        Preconditions.checkNotNullParameter(material, "material");
        Preconditions.checkNotNullParameter(labor, "labor");
        Preconditions.checkNotNullParameter(hour, "hour");
        Preconditions.checkNotNullParameter(description, "description");
        Preconditions.checkNotNullParameter(price, "price");
        Preconditions.checkNotNullParameter(qty, "qty");
        Preconditions.checkNotNullParameter(amount, "amount");
        Preconditions.checkNotNullParameter(subTotal, "subTotal");
        Preconditions.checkNotNullParameter(tax, "tax");
        Preconditions.checkNotNullParameter(total, "total");
        Preconditions.checkNotNullParameter(deposit, "deposit");
        Preconditions.checkNotNullParameter(balance, "balance");
        Preconditions.checkNotNullParameter(paymentInstruction, "paymentInstruction");
        Preconditions.checkNotNullParameter(paymentMethod, "paymentMethod");
        Preconditions.checkNotNullParameter(check, "check");
        Preconditions.checkNotNullParameter(bankTransfer, "bankTransfer");
        Preconditions.checkNotNullParameter(checkPayableTo, "checkPayableTo");
        Preconditions.checkNotNullParameter(checkInstruction, "checkInstruction");
        Preconditions.checkNotNullParameter(accountHolder, "accountHolder");
        Preconditions.checkNotNullParameter(bankName, "bankName");
        Preconditions.checkNotNullParameter(iban, "iban");
        Preconditions.checkNotNullParameter(accountNumber, "accountNumber");
        Preconditions.checkNotNullParameter(swift, "swift");
        Preconditions.checkNotNullParameter(previewWaterMarkText, "previewWaterMarkText");
        Preconditions.checkNotNullParameter(otherCharges, "otherCharges");
        Preconditions.checkNotNullParameter(discountOnItems, "discountOnItems");
        Preconditions.checkNotNullParameter(discountOnTotals, "discountOnTotals");
        Preconditions.checkNotNullParameter(discount, "discount");
        Preconditions.checkNotNullParameter(photos, "photos");
        Preconditions.checkNotNullParameter(clientSignature, "clientSignature");
        Preconditions.checkNotNullParameter(companySignature, "companySignature");
        Preconditions.checkNotNullParameter(signedOn, "signedOn");
        Preconditions.checkNotNullParameter(paymentSchedule, "paymentSchedule");
        Preconditions.checkNotNullParameter(invoiceTo, "invoiceTo");
        // Assignments follow the same order as the parameters and the checks.
        this.client = client;
        this.address = address;
        this.project = project;
        this.documentNumber = documentNumber;
        this.title = title;
        this.createDate = createDate;
        this.dueDate = dueDate;
        this.item = item;
        this.material = material;
        this.labor = labor;
        this.hour = hour;
        this.description = description;
        this.price = price;
        this.qty = qty;
        this.amount = amount;
        this.subTotal = subTotal;
        this.tax = tax;
        this.total = total;
        this.deposit = deposit;
        this.balance = balance;
        this.paymentInstruction = paymentInstruction;
        this.paymentMethod = paymentMethod;
        this.check = check;
        this.bankTransfer = bankTransfer;
        this.checkPayableTo = checkPayableTo;
        this.checkInstruction = checkInstruction;
        this.accountHolder = accountHolder;
        this.bankName = bankName;
        this.iban = iban;
        this.accountNumber = accountNumber;
        this.swift = swift;
        this.previewWaterMarkText = previewWaterMarkText;
        this.otherCharges = otherCharges;
        this.discountOnItems = discountOnItems;
        this.discountOnTotals = discountOnTotals;
        this.discount = discount;
        this.photos = photos;
        this.clientSignature = clientSignature;
        this.companySignature = companySignature;
        this.signedOn = signedOn;
        this.paymentSchedule = paymentSchedule;
        this.invoiceTo = invoiceTo;
    }
}
