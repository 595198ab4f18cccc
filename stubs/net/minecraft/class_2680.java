// Minecraft stand-in: BlockState, carrying a growth age in place of real block properties.
package net.minecraft;

public class class_2680 extends class_4970.class_4971 {
    public final int age;

    public class_2680(class_2248 block, int age) {
        super(block);
        this.age = age;
    }
}
