package params

import jobs.JobPriority

/** Builds a job's parameters: its priority and tags. */
class JobRequestBuilder(private val priority: JobPriority) {
    fun build() = Params(priority)

    class Params(val priority: JobPriority) {
        val tags = mutableSetOf<String>()

        fun addTag(tag: String) = apply { tags.add(tag) }
    }
}
