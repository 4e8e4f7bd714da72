/*
 * One statistic: a label, an integer value and an optional icon URL.
 */
package resource

data class StatVH(val iconUrl: String?, val label: String, val value: Int)
