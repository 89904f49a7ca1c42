package com.obvavo.core.tool;

import com.obvavo.core.tool.function.Consumer;

import java.util.function.Function;

/**
 * A mutable holder of a value that may be absent. The chained calls return this holder, so
 * present and absent branches can follow each other.
 */
public final class ObjEmptySafety<T> {

    private T value;

    public static <T> ObjEmptySafety<T> createEmpty() {
        return new ObjEmptySafety<>();
    }

    public static <T> ObjEmptySafety<T> ofNullable(T value) {
        return new ObjEmptySafety<T>().set(value);
    }

    public ObjEmptySafety<T> set(T value) {
        this.value = value;
        return this;
    }

    /**
     * Returns the value as the type that the caller expects of it.
     */
    @SuppressWarnings("unchecked")
    public <R extends T> R get() {
        return (R) value;
    }

    public boolean isPresent() {
        return value != null;
    }

    /**
     * The consumer may name a subtype of T; the value is handed over as that type.
     */
    @SuppressWarnings("unchecked")
    public <R extends T> ObjEmptySafety<T> ifPresent(Consumer<R> consumer) {
        if (value != null) {
            consumer.accept((R) value);
        }
        return this;
    }

    public ObjEmptySafety<T> ifNotPresent(Runnable runnable) {
        if (value == null) {
            runnable.run();
        }
        return this;
    }

    /**
     * Hands this holder over while it is empty, so that the consumer can fill it.
     */
    public ObjEmptySafety<T> ifNotPresent(Consumer<ObjEmptySafety<T>> consumer) {
        if (value == null) {
            consumer.accept(this);
        }
        return this;
    }

    public <R> ObjEmptySafety<R> map(Function<? super T, ? extends R> mapper) {
        return ofNullable(value == null ? null : mapper.apply(value));
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }
}
