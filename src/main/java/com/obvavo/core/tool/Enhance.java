package com.obvavo.core.tool;

import com.obvavo.core.tool.function.Consumer;

import java.util.List;

public final class Enhance {

    private Enhance() {
    }

    /**
     * Runs the block; what it throws is logged.
     */
    public static void tryCatchRun(Runnable block) {
        tryCatchRun(block, e -> LogTool.e("Enhance", String.valueOf(e)));
    }

    public static void tryCatchRun(Runnable block, Consumer<Throwable> onError) {
        try {
            block.run();
        } catch (Throwable e) {
            onError.accept(e);
        }
    }

    public static <T> void forEach(List<T> list, Consumer<T> consumer) {
        for (T item : list) {
            consumer.accept(item);
        }
    }

    /**
     * A random element, or null for a null or empty list.
     */
    public static <T> T random(List<T> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list.get(RandomTool.sRandom.nextInt(list.size()));
    }
}
