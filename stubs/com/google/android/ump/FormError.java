// Stand-in for Google's User Messaging Platform (UMP) FormError.
package com.google.android.ump;

public class FormError {
}
