/*
 * Empty implementation of l.w.a.b.b.a that declares no members.
 */
package app.http;

public class NoOpListener implements l.w.a.b.b.a {}
