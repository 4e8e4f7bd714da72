/*
 * Immutable value holding an article's optional image url and key, title, subtitle and label.
 */
package app.model

data class ArticleDetails(
    val imageUrl: String?,
    val imageKey: String?,
    val title: String,
    val subtitle: String,
    val label: String,
)
