/*
 * Exposes the repository's landing-card previews as LiveData and reads the program name on demand.
 */
package com.weldatra.advodroid.assistantredisign.explore

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import assistant.AssistantRepository
import cards.AssetPreview
import com.weldatra.advodroid.cache.CacheManager

/**
 * Explore: the assistant's previews to browse, under the current program's name.
 */
class AssistantExploreViewModel(
    repository: AssistantRepository,
    private val cacheManager: CacheManager
) : ViewModel() {
    val previews: LiveData<List<AssetPreview>> = repository.observeLandingCards()

    /**
     * Read on each access, so a changed program shows; no program gives an empty title.
     */
    val title: String
        get() = cacheManager.program?.name.orEmpty()
}
