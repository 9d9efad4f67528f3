/*
 * Value holder for four passenger counts (adults, teens, children and infants) that is compared
 * field by field.
 */
package app.history;

public final class PaxDto {
    public final int adult;
    public final int teen;
    public final int child;
    public final int infant;

    public PaxDto(int adult, int teen, int child, int infant) {
        this.adult = adult;
        this.teen = teen;
        this.child = child;
        this.infant = infant;
    }

    /**
     * Equal only when the other object is a PaxDto with all four counts the same; the same
     * instance is equal at once.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaxDto) {
                PaxDto paxDto = (PaxDto) obj;
                if (this.adult != paxDto.adult) {
                    return false;
                }
                if (this.teen != paxDto.teen) {
                    return false;
                }
                if (this.child != paxDto.child) {
                    return false;
                }
                if (this.infant != paxDto.infant) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the counts in the order adult, teen, child, infant, starting from the adult hash
        // times 31, so equal counts always give the same hash.
        return Integer.hashCode(this.infant) + androidx.activity.f_2.a(this.child, androidx.activity.f_2.a(this.teen, Integer.hashCode(this.adult) * 31, 31), 31);
    }

    public final String toString() {
        // For counts 2, 0, 1 the text starts "PaxDto(adult=2, teen=0, child=1, infant=", and the
        // last call adds the infant count and the closing mark.
        StringBuilder sb = new StringBuilder("PaxDto(adult=");
        sb.append(this.adult);
        sb.append(", teen=");
        sb.append(this.teen);
        sb.append(", child=");
        sb.append(this.child);
        sb.append(", infant=");
        return androidx.activity.f_2.n(sb, this.infant, ')');
    }
}
