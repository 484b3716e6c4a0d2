package net.fabricmc.loader;

import org.junit.runners.BlockJUnit4ClassRunner;

/** Runs the test class as Knot loads it, with the mod's mixins applied. */
public class KnotRunner extends BlockJUnit4ClassRunner {
    public KnotRunner(Class<?> test) throws Exception {
        super(Knot.loader.loadClass(test.getName()));
    }
}
