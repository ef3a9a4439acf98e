/*
 * Immutable value holding three nullable components, with equality, hashing and text form built
 * from all three in order.
 */
package app.adapter;

import intrinsics.Preconditions;
import strings.StringBuilders;

public final class Triple<T, U, V> {
    public final T first;
    public final U second;
    public final V third;

    public Triple(T t, U u, V v) {
        this.first = t;
        this.second = u;
        this.third = v;
    }

    public boolean equals(Object obj) {
        // Reference equality short-circuits to true; otherwise obj must be a Triple whose three
        // components each match through Preconditions.areEqual.
        if (this != obj) {
            if (obj instanceof Triple) {
                Triple pb = (Triple) obj;
                if (Preconditions.areEqual(this.first, pb.first) && Preconditions.areEqual(this.second, pb.second) && Preconditions.areEqual(this.third, pb.third)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        T t = this.first;
        int i = 0;
        // The hash is (h1*31 + h2)*31 + h3, with a null component counting as 0. For example,
        // component hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
        int hashCode = (t != null ? t.hashCode() : 0) * 31;
        U u = this.second;
        int hashCode2 = (hashCode + (u != null ? u.hashCode() : 0)) * 31;
        V v = this.third;
        if (v != null) {
            i = v.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        // Components are appended as first, second and third between the fixed labels, in the same
        // order equals compares them.
        StringBuilder a2 = StringBuilders.create("Triple(first=");
        a2.append(this.first);
        a2.append(", second=");
        a2.append(this.second);
        a2.append(", third=");
        a2.append(this.third);
        a2.append(")");
        return a2.toString();
    }
}
