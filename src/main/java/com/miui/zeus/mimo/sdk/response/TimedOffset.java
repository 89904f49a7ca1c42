/*
 * Immutable value pairing a millisecond timestamp with an x and y float offset. equals, hashCode
 * and toString all cover the three fields in the same order.
 */
package com.miui.zeus.mimo.sdk.response;

import com.obvavo.plugin.GenerateTool;

public final class TimedOffset {
    public final long timeMillis;
    public final float offsetX;
    public final float offsetY;

    public TimedOffset(long timeMillis, float offsetX, float offsetY) {
        this.timeMillis = timeMillis;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TimedOffset)) return false;
        TimedOffset other = (TimedOffset) obj;
        if (this.timeMillis != other.timeMillis) return false;
        if (Float.compare(this.offsetX, other.offsetX) != 0) return false;
        // Float.compare makes NaN offsets equal to each other and keeps 0.0f and -0.0f apart,
        // matching how floatToIntBits feeds hashCode.
        return Float.compare(this.offsetY, other.offsetY) == 0;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit time into an int (high half XOR low half) before the
        // offsets are mixed in with the 31 multiplier.
        int result = Long.hashCode(this.timeMillis);
        result = result * 31 + Float.floatToIntBits(this.offsetX);
        result = result * 31 + Float.floatToIntBits(this.offsetY);
        return result;
    }

    @Override
    public final String toString() {
        return GenerateTool.decrypt_from_plugin_xor(new byte[]{}, new byte[]{}) + this.timeMillis + GenerateTool.decrypt_from_plugin_xor(new byte[]{}, new byte[]{}) + this.offsetX + GenerateTool.decrypt_from_plugin_xor(new byte[]{}, new byte[]{}) + this.offsetY + ")";
    }
}
