/*
 * Immutable value holding a cancellation's user id, date text, reason text and completion flag.
 * Equality, hashing and the string form are built from those four fields.
 */
package app.subscription;

import java.util.Objects;



public final class CancellationRecord {
    public final String uid;
    public final String date;
    public final String reason;
    public final boolean completed;

    public CancellationRecord(String uid, String date, String reason, boolean completed) {
        this.uid = uid;
        this.date = date;
        this.reason = reason;
        this.completed = completed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CancellationRecord)) {
            return false;
        }
        CancellationRecord cancellationRecord = (CancellationRecord) other;
        // Records are equal only when all four fields match, with the strings compared by content
        // rather than identity.
        if (!Objects.equals(this.uid, cancellationRecord.uid) || !Objects.equals(this.date, cancellationRecord.date) || !Objects.equals(this.reason, cancellationRecord.reason) || this.completed != cancellationRecord.completed) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields equals compares, using multiplier 31, so equal records
        // hash equally; the flag adds 1 when completed and 0 otherwise.
        int hash = ((this.uid.hashCode() * 31 + this.date.hashCode()) * 31 + this.reason.hashCode()) * 31;
        int i = this.completed ? 1 : 0;
        return hash + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CancellationRecord(uid=");
        sb.append(this.uid);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", completed=");
        sb.append(this.completed);
        sb.append(')');
        return sb.toString();
    }
}
