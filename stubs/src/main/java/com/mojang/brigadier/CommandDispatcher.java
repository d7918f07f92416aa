// Stand-in for brigadier's CommandDispatcher: holds the command tree, parses a typed line and runs it, and completes it.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.CommandNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, null, s -> true, null);

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public CommandNode<S> getRoot() {
        return root;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = walk(new StringReader(input), source, arguments);
        if (node.getCommand() == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.getCommand().run(new CommandContext<>(source, input, arguments));
    }

    /** The completions for the last word of input, from the node the words before it lead to. */
    public CompletableFuture<Suggestions> getCompletionSuggestions(String input, S source) throws CommandSyntaxException {
        // Brigadier's own method takes parsed ParseResults rather than a string and does not
        // throw, and its suggestions carry text ranges, not plain strings.
        int split = input.lastIndexOf(' ');
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = split < 0 ? root : walk(new StringReader(input.substring(0, split)), source, arguments);
        String partial = input.substring(split + 1);
        List<String> all = new ArrayList<>();
        for (CommandNode<S> child : node.getChildren()) {
            if (!child.canUse(source)) continue;
            if (child.getType() == null) {
                // Literal names are matched to the typed prefix case-sensitively here, whereas
                // brigadier compares them in lower case.
                if (child.getName().startsWith(partial)) all.add(child.getName());
            } else if (child.getCustomSuggestions() != null) {
                all.addAll(child.getCustomSuggestions()
                        .getSuggestions(new CommandContext<>(source, input, arguments), new SuggestionsBuilder(partial))
                        .join().getList());
            }
        }
        // The list keeps the tree's order, whereas brigadier sorts merged suggestions.
        return CompletableFuture.completedFuture(new Suggestions(all));
    }

    private CommandNode<S> walk(StringReader reader, S source, Map<String, Object> arguments) throws CommandSyntaxException {
        CommandNode<S> node = root;
        while (reader.canRead()) {
            if (node != root) {
                if (reader.peek() != ' ') throw new CommandSyntaxException("Expected whitespace at position " + reader.getCursor());
                reader.skip();
            }
            CommandNode<S> next = null;
            int start = reader.getCursor();
            List<CommandNode<S>> children = new ArrayList<>(node.getChildren());
            children.sort((a, b) -> Boolean.compare(a.getType() != null, b.getType() != null)); // literals first
            for (CommandNode<S> child : children) {
                if (!child.canUse(source)) continue;
                reader.setCursor(start);
                if (child.getType() == null) {
                    if (reader.readUnquotedString().equals(child.getName())) next = child;
                } else {
                    try {
                        Object value = child.getType().parse(reader);
                        if (!reader.canRead() || reader.peek() == ' ') {
                            arguments.put(child.getName(), value);
                            next = child;
                        }
                    } catch (CommandSyntaxException ignored) {
                        // another child may take the word
                    }
                }
                if (next != null) break;
            }
            if (next == null) {
                reader.setCursor(start);
                throw new CommandSyntaxException("Unknown or incomplete command, see below for error at position " + start + ": " + reader.getRemaining());
            }
            node = next;
        }
        return node;
    }
}
