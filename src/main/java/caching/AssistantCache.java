/*
 * Holds the AssistantRepository given at construction and hands back that same reference; it does
 * no caching of its own.
 */
package caching;

import assistant.AssistantRepository;

/** The assistant's data for the cache manager. */
public class AssistantCache {
    private final AssistantRepository assistantRepository;

    public AssistantCache(AssistantRepository assistantRepository) {
        this.assistantRepository = assistantRepository;
    }

    public AssistantRepository getRepository() {
        return assistantRepository;
    }
}
