/*
 * Mutable holder for photo compression settings: an auto mode flag, two permission flags and an
 * integer quality. Equality and hashing cover all four fields, and toString lists them in
 * declaration order.
 */
package app.cleanup;

public final class CommonCompressOption {

    public boolean allowChangeQuality;
    public boolean allowChangeResolution;
    public boolean isAutoMode;
    /**
     * No range is enforced here. Whatever callers store is compared and printed as is.
     */
    public int quality;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommonCompressOption)) {
            return false;
        }
        CommonCompressOption commonCompressOption = (CommonCompressOption) obj;
        if (this.isAutoMode != commonCompressOption.isAutoMode) {
            return false;
        }
        if (this.allowChangeQuality != commonCompressOption.allowChangeQuality) {
            return false;
        }
        if (this.allowChangeResolution != commonCompressOption.allowChangeResolution) {
            return false;
        }
        return this.quality == commonCompressOption.quality;
    }

    @Override
    public final int hashCode() {
        // Hash is ((autoMode*31 + allowQuality)*31 + allowResolution)*31 + quality, using
        // Boolean.hashCode (1231 for true, 1237 for false). Example: all false and quality 80
        // gives 38078651. The fields are mutable, so changing one after storing the object in a
        // hash set or map leaves it under the old hash.
        return Integer.hashCode(this.quality) + ((Boolean.hashCode(this.allowChangeResolution) + ((Boolean.hashCode(this.allowChangeQuality) + (Boolean.hashCode(this.isAutoMode) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        boolean z = this.isAutoMode;
        boolean z2 = this.allowChangeQuality;
        boolean z3 = this.allowChangeResolution;
        int i = this.quality;
        StringBuilder sb = new StringBuilder("CommonCompressOption(isAutoMode=");
        sb.append(z);
        sb.append(", allowChangeQuality=");
        sb.append(z2);
        sb.append(", allowChangeResolution=");
        sb.append(z3);
        sb.append(", quality=");
        sb.append(i);
        sb.append(")");
        return sb.toString();
    }
}
