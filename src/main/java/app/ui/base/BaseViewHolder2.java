/*
 * Declares a class that adds no fields or methods of its own.
 */
package app.ui.base;

public class BaseViewHolder2 implements l.e0.a.e.a {
}
