package text.matching

/**
 * A sequence of character ranges in a string,
 * computed one by one by the given [nextMatcher].
 *
 * @param startIndex An offset within the [input] to start searching ranges from.
 * @param limit The maximum count of ranges to return.
 * @param nextMatcher A function that matches the next range in a string starting from the index passed in the
 * second [Int] parameter. Returns a [Pair] where
 * `first` stands for start index of the match and `second` stands for the match length,
 * or `null` if there are no more matches in the string.
 */
internal class MatchRangeSequence(
    val input: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val nextMatcher: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    /**
     * Yields the gaps between matches, not the matches, and always at least one range, like a
     * split. Each computed range is held until next() takes it.
     */
    override fun iterator(): Iterator<IntRange> {
        return object : Iterator<IntRange> {
            /**
             * matchEnd == -1 marks that the final remainder range has already been produced.
             */
            var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
            var nextRange: IntRange? = null
            var currentStartIndex: Int = startIndex.coerceIn(0, input.length)
            var matchEnd: Int = currentStartIndex
            var counter: Int = 0

            private fun computeNext() {
                if (matchEnd < 0) {
                    nextState = 0
                    nextRange = null
                }
                else {
                    // With limit 3, the third call emits the rest of the input as one range, so at
                    // most limit ranges come out; limit <= 0 means no cap. matchEnd passes
                    // input.length only after an empty match at the very end.
                    if (limit > 0 && ++counter >= limit || matchEnd > input.length) {
                        nextRange = IntRange(currentStartIndex, input.lastIndex)
                        matchEnd = -1
                    } else {
                        val match = nextMatcher(input, matchEnd)
                        if (match == null) {
                            nextRange = IntRange(currentStartIndex, input.lastIndex)
                            matchEnd = -1
                        } else {
                            val (index, length) = match
                            // For "a,b" with a match at 1 of length 1, this yields 0..0 and the
                            // next start becomes 2.
                            nextRange = currentStartIndex until index
                            currentStartIndex = index + length
                            // Step one character further after an empty match
                            matchEnd = currentStartIndex + if (length == 0) 1 else 0
                        }
                    }
                    nextState = 1
                }
            }

            override fun next(): IntRange {
                if (nextState == -1)
                    computeNext()

                if (nextState == 0)
                    throw NoSuchElementException()

                // Non-null here because nextState == 1 is only set together with a range.
                val result = nextRange!!

                // Clean next to avoid keeping reference on yielded instance
                nextRange = null
                nextState = -1
                return result
            }

            override fun hasNext(): Boolean {
                if (nextState == -1)
                    computeNext()
                return nextState == 1
            }
        }
    }
}
