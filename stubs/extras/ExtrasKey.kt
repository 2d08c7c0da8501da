// Stands in for androidx.lifecycle's CreationExtras.Key as the copied extras.MutableExtras uses it:
// a key of the extras map. No members are called.
package extras

interface ExtrasKey
