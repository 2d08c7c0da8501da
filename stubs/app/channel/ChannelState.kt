// Stands in for kotlinx.coroutines' internal channel-result failure marker, which the copied
// channel classes (app.channel.Closed, ChannelResult) extend and create. No members of its own.
package app.channel

internal open class ChannelState
