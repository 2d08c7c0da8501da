// Stands in for a Play Billing library internal type that the merged class
// app.compat3.TypedViewWrapper casts its holder's target to (kind 17). No members are used.
package com.google.android.gms.internal.play_billing

class zzco
