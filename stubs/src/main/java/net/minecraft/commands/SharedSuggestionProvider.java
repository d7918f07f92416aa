// Stand-in for Minecraft's SharedSuggestionProvider (1.20.1): suggests the candidates that start with what is typed.
package net.minecraft.commands;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.concurrent.CompletableFuture;

public interface SharedSuggestionProvider {
    /** suggest */
    static CompletableFuture<Suggestions> m_82970_(Iterable<String> candidates, SuggestionsBuilder builder) {
        String typed = builder.getRemaining().toLowerCase();
        for (String c : candidates) if (c.toLowerCase().startsWith(typed)) builder.suggest(c);
        return builder.buildFuture();
    }
}
