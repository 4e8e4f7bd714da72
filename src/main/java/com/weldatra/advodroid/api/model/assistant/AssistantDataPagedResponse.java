package com.weldatra.advodroid.api.model.assistant;

import com.weldatra.advodroid.api.model.Meta;

import java.util.List;

/** One page of cards for an assistant list, with its paging. */
public class AssistantDataPagedResponse {
    public final List<?> cards;
    public final Meta meta;

    public AssistantDataPagedResponse(List<?> cards, Meta meta) {
        this.cards = cards;
        this.meta = meta;
    }
}
