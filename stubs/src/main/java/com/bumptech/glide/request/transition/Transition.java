// Stand-in for Glide's Transition: how a new resource replaces the old one (shown at once here).
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
