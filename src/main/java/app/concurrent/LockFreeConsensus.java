/*
 * One-time consensus cell. It starts UNDECIDED, and the first caller whose compareAndSet succeeds
 * installs its node from createNode as the decision. Every later or losing caller reads that
 * winner instead, and each call to decide passes the agreed decision to onDecided exactly once
 * before returning it.
 */
package app.concurrent;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.jetbrains.annotations.Nullable;

public abstract class LockFreeConsensus extends Decidable {

	@Nullable
	private volatile Object _consensus;

	public static final AtomicReferenceFieldUpdater consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeConsensus.class, Object.class, "_consensus");

	public LockFreeConsensus() {
		Object undecided = UndeliveredKt.UNDECIDED;
		// UNDECIDED is the sentinel meaning no decision has been stored yet.
		this._consensus = undecided;
	}

	public abstract void onDecided(Object affected, Object decision);

	@Override
	public final Object decide(Object affected) {
		AtomicReferenceFieldUpdater updater = consensusUpdater;
		Object decision = updater.get(this);
		com.android.billingclient.api.import__2 undecided = UndeliveredKt.UNDECIDED;
		if(decision == undecided) {
			// The node is built before the compareAndSet. A caller that loses the race discards
			// its node and adopts the stored decision.
			com.android.billingclient.api.import__2 node = this.createNode(affected);
			decision = updater.get(this);
			if(decision == undecided) {
				do {
					if(updater.compareAndSet(this, undecided, node)) {
						decision = node;
						this.onDecided(affected, decision);
						return decision;
					}
				} while(updater.get(this) == undecided);

				// Another caller won the race, so its stored decision is read and used.
				decision = updater.get(this);
			}
		}

		// Reached when a decision already existed or another caller won. onDecided still sees the
		// agreed decision.
		this.onDecided(affected, decision);
		return decision;
	}

	public abstract com.android.billingclient.api.import__2 createNode(Object affected);
}
