// Stand-in.
package net.minecraft.core;

public interface Holder<T> {
    boolean is(net.minecraft.tags.TagKey<T> tag);
}
