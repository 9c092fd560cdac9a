// Stand-in for the game: loads the mod as Forge would and fires arrows.
package net.minecraft;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.meldero.scatterduringfiring.ArrowEventHandler;
import com.meldero.scatterduringfiring.ScatterDuringFiring;
import java.nio.file.Path;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

public class Game {
    public static void main(String[] args) throws Exception {
        new ScatterDuringFiring();
        loadConfig(Path.of("config", "scatterduringfiring-common.toml"));
        for (String arg : args) {
            System.out.println(arg + " " + fire(arg));
        }
    }

    public static void loadConfig(Path file) throws Exception {
        file.getParent().toFile().mkdirs();
        CommentedFileConfig config = CommentedFileConfig.of(file);
        config.load();
        ModLoadingContext.CONFIGS.get(ModConfig.Type.COMMON).setConfig(config);
        config.save();
    }

    public static Vec3 fire(String arg) {
        ItemStack stack = new ItemStack(arg.startsWith("bow") ? new BowItem() : arg.startsWith("crossbow") ? new CrossbowItem() : new Item());
        LivingEntity shooter = new LivingEntity();
        if (arg.contains("+offhand")) shooter.offHand = stack;
        else shooter.mainHand = stack;
        if (stack.m_41720_() instanceof BowItem) shooter.using = stack;
        if (arg.contains("+moving")) shooter.onGround = false;
        return fire(shooter, arg);
    }

    public static Vec3 fire(LivingEntity shooter, String arg) {
        Arrow arrow = new Arrow();
        arrow.owner = shooter;
        if (arg.contains("+tipped")) arrow.color = 0x8000FF;
        arrow.m_20256_(new Vec3(0, 0, 3));
        ArrowEventHandler.onArrowJoinWorld(new EntityJoinLevelEvent(arrow, new Level(arg.contains("+client")), arg.contains("+reloaded")));
        return arrow.m_20184_();
    }
}
