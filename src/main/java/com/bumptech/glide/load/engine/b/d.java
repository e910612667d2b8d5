package com.bumptech.glide.load.engine.b;

/**
 *Interface for handling uncaught throwables.
 */

public interface d {
    d a = new e();
    d b = new f();
    d c = new g();
    /**
     * The default handler is the same instance as b.
     */
    d d = com.bumptech.glide.load.engine.b.d.b;
    void a(Throwable t);
}
