/*
 * Holds two resource ids, lottieRes and introRes, with value equality: two instances are equal
 * exactly when both ids match, and the hash and text form come from the same two fields.
 */
package app.organizer.tasks;

import helper.TextColorHelper;

public final class TutorialResource {
    public final int introRes;
    public final int lottieRes;

    public TutorialResource(int lottieRes, int introRes) {
        this.lottieRes = lottieRes;
        this.introRes = introRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof TutorialResource)) {
            return false;
        }
        TutorialResource groupedTransferData = (TutorialResource) obj;

        if (this.lottieRes != groupedTransferData.lottieRes) {
            return false;
        }

        return this.introRes == groupedTransferData.introRes;
    }

    @Override
    public final int hashCode() {
        // Comes to 31 × lottieRes + introRes, since Integer.hashCode returns the int itself;
        // lottieRes 2 and introRes 5 give 67, and large values wrap on overflow.
        return Integer.hashCode(this.introRes) + (Integer.hashCode(this.lottieRes) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TutorialResource(lottieRes=");
        builder.append(this.lottieRes);
        builder.append(", introRes=");

        // The builder, introRes and ")" go to TextColorHelper.finishString, whose result is
        // returned as the text.
        return TextColorHelper.finishString(builder, this.introRes, ")");
    }
}
