/*
 * Declares an empty marker interface with no methods.
 */
package app.notification;

public interface ChannelProvider {
}
