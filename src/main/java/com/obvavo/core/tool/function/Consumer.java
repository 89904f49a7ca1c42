/*
 * A single-method callback that accepts a value.
 */
package com.obvavo.core.tool.function;

public interface Consumer<T> {
    void accept(T t);
}
