// Stands in for the Play Billing library's internal protobuf "invalid message" exception, thrown by
// the UTF-8 decoding helpers copied into AppUtils2. Only the constructor callers use.
package com.google.android.gms.internal.play_billing

import java.io.IOException

class zzhr(message: String) : IOException(message)
