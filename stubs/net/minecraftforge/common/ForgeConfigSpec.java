// Stand-in for Forge's ForgeConfigSpec, checked by night-config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.ConfigSpec;
import java.util.ArrayList;
import java.util.List;

public class ForgeConfigSpec {
    private final ConfigSpec spec = new ConfigSpec();
    private Config config;

    public void setConfig(Config config) {
        spec.correct(config);
        this.config = config;
    }

    public record BooleanValue(ForgeConfigSpec spec, List<String> path) {
        public Boolean get() {
            return spec.config.get(path);
        }
    }

    public record DoubleValue(ForgeConfigSpec spec, List<String> path) {
        public Double get() {
            return spec.config.<Number>get(path).doubleValue();
        }
    }

    public static class Builder {
        private final ForgeConfigSpec built = new ForgeConfigSpec();
        private final List<String> section = new ArrayList<>();

        public void push(String name) {
            section.add(name);
        }

        public void pop() {
            section.remove(section.size() - 1);
        }

        /**
         * Ignores the text, unlike Forge, which attaches it to the next defined value.
         */
        public Builder comment(String comment) {
            return this;
        }

        private List<String> path(String name) {
            List<String> path = new ArrayList<>(section);
            path.add(name);
            return path;
        }

        public BooleanValue define(String name, boolean value) {
            List<String> path = path(name);
            built.spec.define(path, value);
            return new BooleanValue(built, path);
        }

        public DoubleValue defineInRange(String name, double value, double min, double max) {
            List<String> path = path(name);
            built.spec.defineInRange(path, value, min, max);
            return new DoubleValue(built, path);
        }

        public ForgeConfigSpec build() {
            return built;
        }
    }
}
