/*
 * Immutable value object holding two float dimensions, a start and end time, and three int
 * counters, all fixed at construction. equals and hashCode both cover all seven fields, so two
 * snapshots built from the same values are interchangeable as map keys or set members. toString
 * joins the fields in declaration order, with strings from GenerateTool between them, and ends
 * with a closing parenthesis.
 */
package com.miui.zeus.mimo.sdk.response;

import com.obvavo.plugin.GenerateTool;

public final class MetricSnapshot {
    public final float width;
    public final float height;
    public final long startTime;
    public final long endTime;
    public final int count;
    public final int index;
    public final int flags;

    public MetricSnapshot(float width, float height, long startTime, long endTime, int count, int index, int flags) {
        this.width = width;
        this.height = height;
        this.startTime = startTime;
        this.endTime = endTime;
        this.count = count;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MetricSnapshot)) return false;
        MetricSnapshot other = (MetricSnapshot) obj;
        // Float.compare is used instead of == so that NaN equals NaN and 0.0f differs from -0.0f;
        // floatToIntBits in hashCode makes the same two distinctions, which keeps equals and
        // hashCode consistent.
        if (Float.compare(this.width, other.width) != 0) return false;
        if (Float.compare(this.height, other.height) != 0) return false;
        if (this.startTime != other.startTime) return false;
        if (this.endTime != other.endTime) return false;
        if (this.count != other.count) return false;
        if (this.index != other.index) return false;
        return this.flags == other.flags;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in field order, e.g. width bits w then height bits h gives
        // w*31 + h before the longs are mixed in; int overflow simply wraps.
        int result = Float.floatToIntBits(this.width);
        result = result * 31 + Float.floatToIntBits(this.height);
        result = result * 31 + Long.hashCode(this.startTime);
        result = result * 31 + Long.hashCode(this.endTime);
        result = result * 31 + this.count;
        result = result * 31 + this.index;
        result = result * 31 + this.flags;
        return result;
    }

    @Override
    public final String toString() {
        // Field order in the text matches the constructor order; only the literal closing
        // parenthesis is plain text.
        return GenerateTool.decrypt_from_plugin_xor(new byte[]{}, new byte[]{}) + this.width + GenerateTool.decrypt_from_plugin_xor(new byte[]{}, new byte[]{}) + this.height + GenerateTool.decrypt_from_plugin_xor(new byte[]{}, new byte[]{}) + this.startTime + GenerateTool.decrypt_from_plugin_xor(new byte[]{}, new byte[]{}) + this.endTime + GenerateTool.decrypt_from_plugin_xor(new byte[]{}, new byte[]{}) + this.count + GenerateTool.decrypt_from_plugin_xor(new byte[]{}, new byte[]{}) + this.index + GenerateTool.decrypt_from_plugin_xor(new byte[]{}, new byte[]{}) + this.flags + ")";
    }
}
