/*
 * Empty implementation of l.w.a.b.b.b that declares no members.
 */
package app.http;

public class NoOpCallback implements l.w.a.b.b.b {}
