/*
 * Value object pairing a required status with a wait time in milliseconds; equality, hashing and
 * text all use both fields.
 */
package transport.backend;

import com.google.android.datatransport.runtime.backends.BackendResponse$Status;

public final class BackendResponse {
  public final BackendResponse$Status status;
  public final long nextRequestWaitMillis;

  public BackendResponse(BackendResponse$Status status, long nextRequestWaitMillis) {
    super();
    // Rejecting null here lets equals and hashCode call status methods without checks.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }

  @Override
  public final boolean equals(Object o) {
    boolean equals;
    if (o == this) {
      equals = true;
      return equals;
    }
    if (o instanceof BackendResponse) {
      BackendResponse backendResponse = (BackendResponse) o;
      BackendResponse$Status backendResponse$Status = backendResponse.status;
      boolean statusEquals = this.status.equals(backendResponse$Status);
      equals = false;
      // Two responses are equal only when both status and wait time match.
      if (statusEquals && this.nextRequestWaitMillis == backendResponse.nextRequestWaitMillis) {
        equals = true;
      }
      return equals;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    long l = this.nextRequestWaitMillis;
    // The long is folded into an int by XOR of its upper and lower 32 bits; for 0x100000002 that
    // is 1 ^ 2 = 3.
    return (this.status.hashCode() ^ 1000003) * 1000003 ^ (((int) (l >>> 32)) ^ ((int) l));
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("BackendResponse{status=");
    sb.append(this.status);
    sb.append(", nextRequestWaitMillis=");
    sb.append(this.nextRequestWaitMillis);
    sb.append("}");
    return sb.toString();
  }
}
