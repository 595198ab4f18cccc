// Minecraft stand-in: AbstractBlock and its nested AbstractBlockState, only what the mod calls.
package net.minecraft;

public abstract class class_4970 {

    /** The block's own random tick; stands for real growth by advancing the age by one. */
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        world.method_8501(pos, new class_2680(state.method_26204(), state.age + 1));
    }

    public abstract static class class_4971 {
        private final class_2248 block;

        protected class_4971(class_2248 block) {
            this.block = block;
        }

        public class_2248 method_26204() {
            return block;
        }

        /** The random tick that the server calls and BlockStateMixin hooks. */
        public void method_26199(class_3218 world, class_2338 pos, class_5819 random) {
            block.method_9514((class_2680) this, world, pos, random);
        }
    }
}
