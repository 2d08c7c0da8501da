/*
 * Keeps a row of five star toggles in a RatingView consistent when the user taps one star. Each
 * star gets its own listener holding its zero-based level. On a user press, the listener checks or
 * clears the neighbouring stars and writes level + 1 into ratingView.starCount. The isChecked
 * changes made here also fire the other stars' listeners, but those return early unless their own
 * button is pressed.
 */
package com.quarinor.organizer.ui.widget

import android.widget.CompoundButton
import stars.AskDialogBinding

// Listener for the star at index level; a user press makes that star the new star count.
class RatingCheckListener(val ratingView: RatingView, val level: Int): CompoundButton.OnCheckedChangeListener {

    /**
     * By the time this runs, the toggle has already flipped, so checked is the new state.
     * Unchecked means the user tapped a lit star; checked means the user tapped a dark one.
     */
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        val initialRating = RatingView.initialRating
        // Any level other than 0 to 3, including negative values or values above 4, lands in else
        // and behaves as the fifth star.
        when (level) {
            0-> {
                if (button.isPressed) {
                    // Tapping the lit first star re-lights it and clears the rest instead of
                    // leaving zero stars, so a press never yields a rating below one.
                    if (!checked) {
                        ((ratingView.binding.firstStar as AskDialogBinding).root as CompoundButton).isChecked = true
                        ((ratingView.binding.secondStar as AskDialogBinding).root as CompoundButton).isChecked = false
                        ((ratingView.binding.thirdStar as AskDialogBinding).root as CompoundButton).isChecked = false
                        ((ratingView.binding.fourthStar as AskDialogBinding).root as CompoundButton).isChecked = false
                        ((ratingView.binding.fifthStar as AskDialogBinding).root as CompoundButton).isChecked = false
                    }
                    ratingView.starCount = 1
                }
            }
            1-> {
                // For example, with four stars lit, tapping the second star unchecks it. The else
                // branch re-checks it and clears the third to fifth, and starCount becomes 2.
                if (button.isPressed) {
                    // A newly lit star lights every star below it and leaves the stars above it
                    // unchanged.
                    if (checked) {
                        ((ratingView.binding.firstStar as AskDialogBinding).root as CompoundButton).isChecked = true
                    } else {
                        ((ratingView.binding.secondStar as AskDialogBinding).root as CompoundButton).isChecked = true
                        ((ratingView.binding.thirdStar as AskDialogBinding).root as CompoundButton).isChecked = false
                        ((ratingView.binding.fourthStar as AskDialogBinding).root as CompoundButton).isChecked = false
                        ((ratingView.binding.fifthStar as AskDialogBinding).root as CompoundButton).isChecked = false
                    }
                    ratingView.starCount = 2
                }
            }
            2-> {
                if (button.isPressed) {
                    // The same pattern holds for each level: lighting fills the stars below, and
                    // un-lighting re-lights this star and clears those above.
                    if (checked) {
                        ((ratingView.binding.firstStar as AskDialogBinding).root as CompoundButton).isChecked = true
                        ((ratingView.binding.secondStar as AskDialogBinding).root as CompoundButton).isChecked = true
                    } else {
                        ((ratingView.binding.thirdStar as AskDialogBinding).root as CompoundButton).isChecked = true
                        ((ratingView.binding.fourthStar as AskDialogBinding).root as CompoundButton).isChecked = false
                        ((ratingView.binding.fifthStar as AskDialogBinding).root as CompoundButton).isChecked = false
                    }
                    ratingView.starCount = 3
                }
            }
            3-> {
                if (button.isPressed) {
                    if (checked) {
                        ((ratingView.binding.firstStar as AskDialogBinding).root as CompoundButton).isChecked = true
                        ((ratingView.binding.secondStar as AskDialogBinding).root as CompoundButton).isChecked = true
                        ((ratingView.binding.thirdStar as AskDialogBinding).root as CompoundButton).isChecked = true
                    } else {
                        ((ratingView.binding.fourthStar as AskDialogBinding).root as CompoundButton).isChecked = true
                        ((ratingView.binding.fifthStar as AskDialogBinding).root as CompoundButton).isChecked = false
                    }
                    ratingView.starCount = 4
                }
            }
            else-> {
                if (button.isPressed) {
                    // The fifth star has nothing above it, so the unchecked case only re-lights
                    // itself.
                    if (checked) {
                        ((ratingView.binding.firstStar as AskDialogBinding).root as CompoundButton).isChecked = true
                        ((ratingView.binding.secondStar as AskDialogBinding).root as CompoundButton).isChecked = true
                        ((ratingView.binding.thirdStar as AskDialogBinding).root as CompoundButton).isChecked = true
                        ((ratingView.binding.fourthStar as AskDialogBinding).root as CompoundButton).isChecked = true
                    } else {
                        ((ratingView.binding.fifthStar as AskDialogBinding).root as CompoundButton).isChecked = true
                    }
                    // Every pressed branch sets starCount regardless of checked, so repeated taps
                    // on the same star keep the same count.
                    ratingView.starCount = 5
                }
            }
        }

    }
}
