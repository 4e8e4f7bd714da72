/*
 * Priority levels for job requests; follow-channel jobs use DEFAULT.
 */
package jobs

enum class JobPriority { LOW, DEFAULT, HIGH }
