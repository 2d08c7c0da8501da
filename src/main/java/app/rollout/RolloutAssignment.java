/*
 * Immutable value holding one rollout assignment: rollout, variant, parameter key and value, and
 * template version. Equality, hashing and text form all use the same five fields, so equal
 * assignments hash alike and can be stored in sets such as the one in RolloutsState.
 */
package app.rollout;

import gnu.trove.list.array.StringBuilders;

public final class RolloutAssignment extends RolloutEncoders {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;
    
    public RolloutAssignment(
        String rolloutId,
        String variantId,
        String parameterKey,
        String parameterValue,
        long templateVersion
    ) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RolloutEncoders) {
            RolloutAssignment other = (RolloutAssignment) o;
            return rolloutId.equals(other.rolloutId)
                    && variantId.equals(other.variantId)
                    && parameterKey.equals(other.parameterKey)
                    && parameterValue.equals(other.parameterValue)
                    && templateVersion == other.templateVersion;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Each string hash is mixed in by multiplying the running value by 1000003 and xoring the
        // next field's hash; any null string field makes this throw.
        int h = ((((rolloutId.hashCode() ^ 0xf4243) * 1000003 ^ variantId.hashCode()) * 1000003
                ^ parameterKey.hashCode()) * 1000003 ^ parameterValue.hashCode()) * 1000003;
        // The long version is folded to an int by xoring its high and low halves; for example
        // 0x100000002 gives 1 ^ 2 = 3.
        return h ^ (int) (templateVersion >>> 32 ^ templateVersion);
    }
    
    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("RolloutAssignment{rolloutId=").append(rolloutId)
                .append(", variantId=").append(variantId).append(", parameterKey=").append(parameterKey)
                .append(", parameterValue=").append(parameterValue).append(", templateVersion="), templateVersion, "}");
    }
}
