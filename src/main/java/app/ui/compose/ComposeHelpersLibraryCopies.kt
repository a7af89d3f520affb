// Library code that the minified build had copied into ComposeHelpers.kt (Compose and Kotlin internals).
// Its callers now reach the real library, and it cannot compile against it, so it is kept here as it
// stood, out of the build (pom.xml excludes this file).
package app.ui.compose

        /**
         * Builds a y0.e_2 from two parts made here: a v.e_2 created with 3, and a y0.a_2 holding
         * the weight adjustment. On API 31 and above, that adjustment is whatever l_2.a.a(context)
         * returns.
         */
        @JvmStatic
        fun createInputScope(context: Context): y0.e_2 {
            val loader = v.e_2(3)
            context.applicationContext
            // Below API 31 the adjustment is always 0.
            val weightAdjustment = if (Build.VERSION.SDK_INT >= 31) l_2.a.a(context) else 0
            // weightAdjustment is the only input to y0.a_2, so on API 30 and below every call
            // builds its interceptor from 0.
            val interceptor = y0.a_2(weightAdjustment)
            return y0.e_2(loader, interceptor)
        }

        /**
         * Wraps block in an a1.f_2 whose second argument is null, then passes it with continuation
         * to target.j. Whatever target.j returns is handed back unchanged, so the result type
         * stays Any?.
         */
        @JvmStatic
        fun withTransaction(target: X_2, block: Q1.e_2, continuation: H1.d_2): Any? {
            return target.j(a1.f_2(block, null), continuation)
        }

        @JvmStatic
        fun findIndexHinted(lastKnownIndex: Int, key: Any?, itemProvider: t.h_2): Int {
            // The remembered index is tried first, so an item that has not moved costs one
            // comparison. A null key, an empty provider or a key no longer found all return
            // lastKnownIndex unchanged, even if it is past c().
            if (key != null && itemProvider.c() != 0) {
                // The bound test comes first, so d is never called with an index at or past c().
                // With lastKnownIndex 3 and c() of 5, d(3) is compared with key, and a match
                // returns 3 without the lookup below.
                if (lastKnownIndex < itemProvider.c() && key == itemProvider.d(lastKnownIndex)) {
                    return lastKnownIndex
                }
                val found = itemProvider.d.c(key)
                // Any result other than -1, including 0, is returned as the new index.
                if (found != -1) {
                    return found
                }
            }
            return lastKnownIndex
        }

        // Returns the first p0_2 along layoutNode.y.f's chain whose V() is true, or null. Only
        // nodes with bit 8 of f are inspected. The walk runs only if head.g has bit 8 and stops at
        // the first node whose g lacks it.
        @JvmStatic
        fun findFocusTargetNode(layoutNode: D_2): p0_2? {
            // The chain is followed through each node's i link. Bit 8 of g decides whether the
            // walk may go on past a node, and bit 8 of f decides whether the node itself is
            // searched. A node can therefore be skipped while the walk continues beyond it.
            val head = layoutNode.y.f as n_2
            var node: n_2? = head
            var found: n_2? = null
            if ((head.g and 8) != 0) {
                outer@ while (node != null) {
                    if ((node.f and 8) != 0) {
                        var current: n_2? = node
                        // stack is declared per searched node, so branches still pending from one
                        // node never carry over into the search of the next node in the chain.
                        var stack: E.d_2? = null
                        while (current != null) {
                            // A p0_2 whose V() is false ends its branch, and its delegates are not
                            // searched.
                            if (current is p0_2) {
                                if (current.V()) {
                                    found = current
                                    break@outer
                                }
                            } else if ((current.f and 8) != 0 && current is k0.n_2) {
                                // Delegates are reached through current.r, then each sibling
                                // through i, and only those with bit 8 in f are counted. A k0.n_2
                                // lacking bit 8 in its own f has none of its delegates searched.
                                var child: n_2? = current.r
                                var count = 0
                                while (child != null) {
                                    if ((child.f and 8) != 0) {
                                        // The first matching delegate replaces current directly,
                                        // so a chain with one delegate at each level never
                                        // allocates the stack.
                                        if (++count == 1) {
                                            current = child
                                        } else {
                                            // From the second match on, the stack is allocated
                                            // once with room for 16. The pending current is pushed
                                            // first so it is not lost, then each further match.
                                            if (stack == null) {
                                                stack = E.d_2(arrayOfNulls<n_2>(16))
                                            }
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(child)
                                        }
                                    }
                                    child = child.i
                                }
                                // With exactly one match, descent continues with it instead of
                                // going to the stack.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Reached when current is a p0_2 whose V() is false, or has no
                            // matching delegate, or had two or more. The next node then comes from
                            // k0.f_2.f(stack), and the search of this chain node ends once that
                            // yields null.
                            current = k0.f_2.f(stack)
                        }
                    }
                    // The test comes after the search, so the first node whose g lacks bit 8 is
                    // still searched before the walk stops.
                    if ((node.g and 8) == 0) {
                        break
                    }
                    node = node.i
                }
            }
            // found is only ever assigned a node that passed the p0_2 check, so the cast holds. It
            // is null when the walk never ran or no node had V() true.
            return found as p0_2?
        }

        @JvmStatic
        fun calculateOffsetAtPosition(state: x.W_2, rect: U.d_2, granularity: Int): Long {
            // state.d() may be null, and only its a_3.b is used. That value may itself be null,
            // which also leads to F_2.b.
            val layoutResult = state.d()
            val multiParagraph: m_2? = if (layoutResult != null) layoutResult.a_3.b else null
            val coordinates = state.c()
            val strategy = A_2.b
            // Without a layout result or coordinates the result is F_2.b, which
            // calculateRangeBounds also returns when a lookup fails.
            return if (multiParagraph != null && coordinates != null) {
                // rect is passed through h with coordinates.s(0L), and the outcome goes to
                // multiParagraph.f with granularity and the fixed strategy A_2.b.
                // calculateRangeBounds reads the returned Long as two 32-bit halves.
                multiParagraph.f(rect.h(coordinates.s(0L)), granularity, strategy)
            } else {
                F_2.b
            }
        }

        /**
         * The iterator is created before its f is set because a.a_2.A takes the iterator itself,
         * passed twice, along with block. f is therefore filled in a second step.
         */
        @JvmStatic
        fun buildIterator(block: Q1.e_2): Y1.f_2 {
            val iterator = Y1.f_2()
            iterator.f = a.a_2.A(iterator, iterator, block)
            return iterator
        }

        /**
         * The two values are read from size through U.a_2.b and U.a_2.c and reduced separately,
         * and c0.c_2.d builds the returned Long from them. A negative amount enlarges both values
         * instead: 10 by 4 with amount -2 gives 12 by 6.
         */
        @JvmStatic
        fun deflateSize(amount: Float, size: Long): Long {
            // Both packed values shrink by amount and stop at 0, so 10 by 4 with amount 6 gives 4
            // by 0.
            return c0.c_2.d(Math.max(0.0f, U.a_2.b(size) - amount), Math.max(0.0f, U.a_2.c(size) - amount))
        }

        // Appends nodes under node to result. Children are walked with an explicit stack, and the
        // function recurses only into scrollable nodes, each adding one to depth. Nodes inside the
        // same scrollable therefore share its depth.
        @JvmStatic
        fun collectSemanticsNodes(node: r0.m_2, depth: Int, result: q0.k_2) {
            // One stack serves the whole call. Its f is used both as the insert position when
            // children are appended and, minus one, as the index of the entry taken next.
            val stack = E.d_2(arrayOfNulls<r0.m_2>(16))
            // The same g(false, false, false) call supplies the children of the root and of every
            // ordinary container met later.
            var children: List<*> = node.g(false, false, false)
            outer@ while (true) {
                // Children are added at the end, and entries are taken from index f - 1, so the
                // last child listed is handled first.
                stack.d(children, stack.f)
                while (stack.m()) {
                    val current = stack.o(stack.f - 1) as r0.m_2
                    // A node failing N_2.r is dropped together with its subtree.
                    if (N_2.r(current)) {
                        val hiddenKey = r0.p_2.i
                        val config = current.d
                        val entries = config.d
                        // A node whose config holds the r0.p_2.i key is skipped with its whole
                        // subtree.
                        if (entries.containsKey(hiddenKey)) {
                            continue
                        }
                        val coordinator = current.c()
                        // A node without a coordinator ends the walk: Y.g_2.X is called, then
                        // NullPointerException is thrown.
                        if (coordinator == null) {
                            Y.g_2.X("Expected semantics node to have a coordinator.")
                            throw NullPointerException()
                        }
                        val bounds = P_2.c(coordinator)
                        // Bounds are rounded to whole numbers, so 10.4 to 20.6 becomes 10 to 21.
                        val left = Math.round(bounds.a_3)
                        val top = Math.round(bounds.b)
                        val right = Math.round(bounds.c)
                        val bottom = Math.round(bounds.d)
                        val rect = F0.i_2(left, top, right, bottom)
                        // A node that rounds to zero width or height is skipped, children
                        // included.
                        if (left < right && top < bottom) {
                            val scrollByKey = r0.h_2.e
                            // A node is recorded only when it has an r0.h_2.e entry and an
                            // r0.p_2.p value whose b yields more than 0. Otherwise it is treated
                            // as an ordinary container.
                            val scrollBy = config.d.get(scrollByKey) as Q1.e_2?
                            val verticalRange = entries.get(r0.p_2.p) as r0.g_2?
                            if (scrollBy != null && verticalRange != null &&
                                ((verticalRange.b as Q1.a_2).a() as Number).toFloat() > 0.0f
                            ) {
                                val childDepth = depth + 1
                                // The recorded entry carries the node, the new depth, its rounded
                                // rect and the coordinator. Called with depth 0, a scrollable
                                // child is recorded at depth 1, and a scrollable inside that child
                                // at depth 2.
                                result.m(q0.m_2(current, childDepth, rect, coordinator))
                                // The recursive call covers this node's children, so they are not
                                // pushed here.
                                collectSemanticsNodes(current, childDepth, result)
                                continue
                            }
                            // Any other node contributes its children to the same stack at the
                            // same depth.
                            children = current.g(false, false, false)
                            // continue@outer goes back to the append step. This node's children
                            // are added to the end of the stack and taken before siblings pushed
                            // earlier, so the walk is depth-first within one depth.
                            continue@outer
                        }
                    }
                }
                // Reached once stack.m() is false. Any container's children were appended before
                // that test, so the call ends only when nothing is left to take.
                return
            }
        }

        @JvmStatic
        fun lazyList(
            modifier: O.o_2,
            state: t.u_2,
            contentPadding: S_2?,
            reverseLayout: Boolean,
            flingBehavior: q.p_2?,
            userScrollEnabled: Boolean,
            beyondBoundsItemCount: Int,
            horizontalAlignment: O.e_2?,
            verticalArrangement: s.h_2?,
            verticalAlignment: O.f_2?,
            horizontalArrangement: s.f_2?,
            content: Q1.c_2?,
            composer: p_2,
            changed: Int,
            changed1: Int,
        ) {
            // Composes a vertical lazy layout. Parameter n owns slot n, bits 3n+1 to 3n+3, of
            // changed and dirty: modifier 0xe, state 0x70, contentPadding 0x380, and so on up the
            // list. A slot holds 4 when composer.f/g/h returned true for that argument and 2 when
            // it returned false. It holds 0 when the caller left it unset, and 6 where a value is
            // forced here.
            composer.S(620764179)
            // For each argument, the caller's bits are kept when its slot is non-zero; only a zero
            // slot is filled by asking the composer. With changed 0 and composer.f(modifier)
            // false, dirty starts as 2.
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(reverseLayout)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // This slot's value comes from composer.g(true), never from an argument. It is
                // read again later as slot 4 by the semantics and measure-policy checks.
                dirty = dirty or (if (composer.g(true)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.f(flingBehavior)) 131072 else 65536)
            }
            var dirty2 = (
                if ((changed and 0x180000) == 0) dirty or (if (composer.g(userScrollEnabled)) 1048576 else 524288) else dirty
                ) or 0xc00000
            if ((changed and 0x6000000) == 0) {
                dirty2 = dirty2 or (if (composer.f(horizontalAlignment)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty2 = dirty2 or (if (composer.f(verticalArrangement)) 536870912 else 268435456)
            }
            // 0x36 sets the low two bits of changed1 slots 0 and 1, so those slots read 6 unless
            // the caller also set their top bit. Only slot 2, content's, may be filled from
            // composer.h.
            val dirtyExtraBase = changed1 or 0x36
            val dirtyExtra = if ((changed1 and 0x180) == 0) {
                dirtyExtraBase or (if (composer.h(content)) 256 else 128)
            } else {
                dirtyExtraBase
            }
            var itemCountValue = beyondBoundsItemCount
            val verticalAlignmentValue: O.f_2?
            val horizontalArrangementValue: s.f_2?
            if ((dirty2 and 0x12492493) == 306783378 && (dirtyExtra and 0x93) == 146 && composer.x()) {
                composer.L()
                // On the skip path, the caller's verticalAlignment and horizontalArrangement are
                // kept for scope.d, and beyondBoundsItemCount stays as passed.
                verticalAlignmentValue = verticalAlignment
                horizontalArrangementValue = horizontalArrangement
            } else {
                // stateBits moves state's slot 1 down to bits 1 to 3, so every xxxFlags value
                // below starts with state in slot 0. For a dirty2 slot 1 holding 4 (0x20),
                // stateBits is 4.
                val stateBits = (dirty2 shr 3) and 0xe
                // providerFlags puts state in slot 0 and content in slot 1, moving content from
                // dirtyExtra slot 2 by shr 3. Only the state slot feeds providerChanged.
                val providerFlags = stateBits or ((dirtyExtra shr 3) and 0x70)
                // content goes through C.d_2.L instead of being a key, so a new content lambda
                // alone never rebuilds the provider below.
                val latestContent = C.d_2.L(content, composer)
                // Each xxxChanged test reads one slot. 4 forces a rebuild, 0 falls back to asking
                // the composer, and 2 or 6 count as unchanged with no call. For a state slot of 0,
                // (0 xor 6) = 6 > 4 calls composer.f(state). For 2 or 6 the xor gives 4 or 0, so
                // the call is skipped.
                val providerChanged = (((providerFlags and 0xe) xor 6) > 4 && composer.f(state)) ||
                    (providerFlags and 6) == 4
                // Each remembered value here follows one pattern. composer.G() is compared by
                // identity with C.l_2.a, and a match or a changed test builds a new value that
                // composer.a0 receives. Otherwise the value from G() is cast and reused.
                var providerBlock = composer.G()
                val emptyMarker = C.l_2.a
                if (providerChanged || providerBlock === emptyMarker) {
                    val itemScope = t.c_2()
                    // Both itemScope fields start from C.d_2.H(Int.MAX_VALUE), and they are set
                    // only when the provider is rebuilt.
                    itemScope.a = C.d_2.H(Int.MAX_VALUE)
                    itemScope.b = C.d_2.H(Int.MAX_VALUE)
                    val intervals = t.i_2(latestContent, 0)
                    val policy = Y_2.g
                    Q0_2.a
                    val stateClass = W0_2::class.java
                    val intervalState = C.H_2(intervals, policy)
                    // provider is built from intervalState, state, itemScope and 5, then wrapped
                    // in providerState. f2.i_2 receives providerState together with the name and
                    // signature of a getValue method, and that f2.i_2 is what later serves as
                    // itemProvider.
                    val provider = k0.H_2(intervalState, state, itemScope, 5)
                    val providerState = C.H_2(provider, policy)
                    providerBlock = f2.i_2(0, 1, stateClass, providerState, "value", "getValue()Ljava/lang/Object;")
                    composer.a0(providerBlock)
                }
                val itemProvider = providerBlock as X1.c_2
                // semanticsFlags pairs the state slot with dirty2 slot 4, the slot whose own check
                // was composer.g(true).
                val semanticsFlags = stateBits or ((dirty2 shr 9) and 0x70)
                val semanticsStateChanged = (((semanticsFlags and 0xe) xor 6) > 4 && composer.f(state)) ||
                    (semanticsFlags and 6) == 4
                // semanticsChanged is true when either state's slot or slot 4 counts as changed.
                // The slot 4 term calls composer.g(true) only when that slot holds 0 or has its
                // top bit set.
                val semanticsChanged = ((((semanticsFlags and 0x70) xor 0x30) > 32 && composer.g(true)) ||
                    (semanticsFlags and 0x30) == 32) or semanticsStateChanged
                var semanticsBlock = composer.G()
                if (semanticsChanged || semanticsBlock === emptyMarker) {
                    // t.d_2 takes only state, so a rebuild triggered by slot 4 uses the same input
                    // as before.
                    semanticsBlock = t.d_2(state)
                    composer.a0(semanticsBlock)
                }
                val semanticState = semanticsBlock as t.d_2
                var scopeBlock = composer.G()
                // Created once and kept in a C.z_2 holder. No key ever replaces it, so every later
                // pass reuses the same C.d_2.x(composer) result.
                if (scopeBlock === emptyMarker) {
                    val createdScope = C.d_2.x(composer)
                    val holder = C.z_2(createdScope)
                    composer.a0(holder)
                    scopeBlock = holder
                }
                // Every rebuilt measure policy receives this same coroutineScope value, because
                // the holder in this slot is created only once.
                val coroutineScope = (scopeBlock as C.z_2).d
                // Both values are read through composer.k on every full pass. inspectionOff is the
                // negation of the Boolean under l0_2.t, and a null there throws on the cast.
                val graphicsContext = composer.k(l0_2.e) as x_2?
                val inspectionOff = !(composer.k(l0_2.t) as Boolean)
                // paddingBits is the 0x1c00 slot of dirty2, which holds reverseLayout's result. It
                // feeds only modifierFlags.
                val paddingBits = dirty2 and 0x1c00
                val shiftedDirty = dirty2 shr 6
                val shiftedExtra = dirtyExtra shl 21
                // Realigns slots to match the measure-policy checks below. State, contentPadding,
                // reverseLayout and slot 4 keep their places. dirty2 slots 7 and 8 drop two slots
                // to 5 and 6. changed1 slots 0 and 1 rise to slots 7 and 8. verticalArrangement
                // stays in slot 9.
                val policyFlags = (dirty2 and 0xfff0) or (shiftedDirty and 0x70000) or (shiftedDirty and 0x380000) or
                    (shiftedExtra and 0x1c00000) or (shiftedExtra and 0xe000000) or (dirty2 and 0x70000000)
                val policyStateChanged = (((policyFlags and 0x70) xor 0x30) > 32 && composer.f(state)) ||
                    (policyFlags and 0x30) == 32
                // Within each term, && still short-circuits, so a slot holding 2, 4 or 6 settles
                // that term without a composer call. The two composer.f(null) terms read changed1
                // slots 0 and 1. 0x36 makes those 6 unless the caller set their top bit, so those
                // terms normally add nothing.
                val policyChanged =
                    ((((policyFlags and 0x380) xor 0x180) > 256 && composer.f(contentPadding)) ||
                        (policyFlags and 0x180) == 256) or
                        policyStateChanged or
                        ((((policyFlags and 0x1c00) xor 0xc00) > 2048 && composer.g(reverseLayout)) ||
                            (policyFlags and 0xc00) == 2048) or
                        ((((0xe000 and policyFlags) xor 0x6000) > 16384 && composer.g(true)) ||
                            (policyFlags and 0x6000) == 16384) or
                        ((((policyFlags and 0x380000) xor 0x180000) > 1048576 && composer.f(horizontalAlignment)) ||
                            (policyFlags and 0x180000) == 1048576) or
                        (((policyFlags and 0x1c00000) xor 0xc00000) > 8388608 && composer.f(null)) or
                        (((policyFlags and 0xe000000) xor 0x6000000) > 67108864 && composer.f(null)) or
                        ((((policyFlags and 0x70000000) xor 0x30000000) > 536870912 && composer.f(verticalArrangement)) ||
                            (policyFlags and 0x30000000) == 536870912) or
                        // graphicsContext and inspectionOff have no slot, so they are compared on
                        // every pass. The non-short-circuit or makes every composer call in this
                        // chain run each time.
                        composer.f(graphicsContext) or composer.g(inspectionOff)
                var measureBlock = composer.G()
                verticalAlignmentValue = null
                if (policyChanged || measureBlock === emptyMarker) {
                    // The arguments are the inputs policyChanged compares, with itemProvider and
                    // coroutineScope added. verticalAlignment and horizontalArrangement are not
                    // among them.
                    val measurePolicy = t.b_2(
                        state, contentPadding, reverseLayout, itemProvider, verticalArrangement, null, inspectionOff, 0,
                        coroutineScope, graphicsContext, horizontalAlignment, null,
                    )
                    composer.a0(measurePolicy)
                    measureBlock = measurePolicy
                }
                val measurePolicy = measureBlock as Q1.e_2
                val orientation = q.Y_2.Vertical
                // layoutModifier begins as modifier chained with state.k and then state.l through
                // e. Later steps chain further onto the result with e.
                var layoutModifier: O.o_2 = androidx.compose.foundation.lazy.layout.c_2.a(
                    modifier.e(state.k).e(state.l), itemProvider, semanticState, orientation, userScrollEnabled,
                    reverseLayout,
                )
                // Slot 1 here comes from dirty2 slot 7, which is always 6 because dirty2 ors in
                // 0xc00000. So composer.d(0) is never reached, and only state can rebuild
                // beyondBlock.
                val beyondFlags = stateBits or ((dirty2 shr 18) and 0x70)
                val beyondStateChanged = (((beyondFlags and 0xe) xor 6) > 4 && composer.f(state)) ||
                    (beyondFlags and 6) == 4
                val beyondChanged = (((beyondFlags and 0x70) xor 0x30) > 32 && composer.d(0)) or beyondStateChanged
                var beyondBlock = composer.G()
                if (beyondChanged || beyondBlock === emptyMarker) {
                    beyondBlock = t.e_2(state, 0)
                    composer.a0(beyondBlock)
                }
                val beyondState = beyondBlock as t.e_2
                val layoutDirection = composer.k(l0_2.l) as F0.k_2?
                val modifierFlags = 0x200 or paddingBits or (dirty2 and 0x380000)
                // When scrolling is disabled, no u.l_2 element is added. The empty Q/p(false) pair
                // keeps both branches the same shape.
                if (!userScrollEnabled) {
                    composer.Q(-1890658823)
                    composer.p(false)
                } else {
                    composer.Q(-1890632411)
                    // composer.f(beyondState) and the following composer.f calls all run, because
                    // or does not short-circuit. Only the reverseLayout term can skip its own
                    // composer.g call.
                    val beyondStateInstanceChanged = composer.f(beyondState)
                    val beyondInfo = state.n_3
                    // The element is rebuilt when beyondState, state.n_3, layoutDirection or
                    // orientation differ. It is also rebuilt when reverseLayout's slot holds 4, or
                    // holds 0 and composer.g(reverseLayout) returns true.
                    val modifierChanged = beyondStateInstanceChanged or composer.f(beyondInfo) or
                        (
                            if ((((modifierFlags and 0x1c00) xor 0xc00) <= 2048 || !composer.g(reverseLayout)) &&
                                (modifierFlags and 0xc00) != 2048
                            ) {
                                false
                            } else {
                                true
                            }
                            ) or
                        composer.f(layoutDirection) or composer.f(orientation)
                    var elementBlock = composer.G()
                    if (modifierChanged || elementBlock === emptyMarker) {
                        // The element is built from the same five values that modifierChanged
                        // compares.
                        val element = u.l_2(beyondState, beyondInfo, reverseLayout, layoutDirection, orientation)
                        composer.a0(element)
                        elementBlock = element
                    }
                    layoutModifier = layoutModifier.e(elementBlock as u.l_2)
                    composer.p(false)
                }
                // The final modifier adds state.m.i and passes through Y.b_2.U with orientation,
                // userScrollEnabled, reverseLayout, flingBehavior and state.f. Y.b_2.m then
                // receives it with itemProvider, state.o, measurePolicy and 0.
                Y.b_2.m(
                    itemProvider,
                    Y.b_2.U(
                        layoutModifier.e(state.m.i), state, orientation, userScrollEnabled, reverseLayout, flingBehavior,
                        state.f, composer,
                    ),
                    state.o, measurePolicy, composer, 0,
                )
                // The value stored in scope.d gets 0 for beyondBoundsItemCount and null for
                // verticalAlignment and horizontalArrangement, not the arguments.
                horizontalArrangementValue = null
                itemCountValue = 0
            }
            // scope.d is filled only when composer.r() is non-null. It receives the original
            // changed and changed1, not dirty2 or dirtyExtra.
            val scope = composer.r()
            if (scope != null) {
                scope.d = t.j_2(
                    modifier, state, contentPadding, reverseLayout, flingBehavior, userScrollEnabled, itemCountValue,
                    horizontalAlignment, verticalArrangement, verticalAlignmentValue, horizontalArrangementValue,
                    content, changed, changed1,
                )
            }
        }

        @JvmStatic
        fun lazySaveableStateHolderProvider(content: K.a_2?, composer: p_2, changed: Int) {
            // Uses the same dirty scheme with a single slot. Content's slot is filled from
            // composer.h(content) when changed leaves it 0. The body is skipped when the low two
            // bits read 2 (bit 1 set, bit 0 clear) and composer.x() is true.
            composer.S(674185128)
            if ((((if ((changed and 6) == 0) (if (composer.h(content)) 4 else 2) or changed else changed) and 3) == 2) &&
                composer.x()
            ) {
                composer.L()
            } else {
                val inputs = arrayOfNulls<Any>(1)
                val registryLocal = L.m_2.a
                // The cast allows null, so registry may be null. It is the single entry of inputs,
                // and it is also captured by save and by initBlock.
                val registry = composer.k(registryLocal) as L.k_2?
                inputs[0] = registry
                val restore = u.H_2.e
                val save = u.G_2(registry, 1)
                L.o_2.a
                // saver is built from restore, 2 and save. inputs, saver and initBlock all go to
                // c0.c_2.Y below.
                val saver = t_2(restore, 2, save)
                val registryChanged = composer.h(registry)
                var initBlock = composer.G()
                // The initial block is rebuilt when the registry instance changes. holder comes
                // from c0.c_2.Y with registry as its only input, then content runs under
                // registryLocal.a(holder).
                if (registryChanged || initBlock === C.l_2.a) {
                    initBlock = A.h_2(29, registry)
                    composer.a0(initBlock)
                }
                // The arguments 0 and 4 go straight to c0.c_2.Y. Its result is cast to a non-null
                // I_2, so a null result throws.
                val holder = c0.c_2.Y(inputs, saver, initBlock as Q1.a_2, composer, 0, 4) as I_2
                // content is not run directly. It is wrapped with holder in I0.k_2, then in
                // K.f_2.b keyed 1863926504, and C.d_2.a receives that together with
                // registryLocal.a(holder) and 56.
                C.d_2.a(
                    registryLocal.a(holder), K.f_2.b(1863926504, I0.k_2(holder, 5, content), composer), composer, 56,
                )
            }
            val scope = composer.r()
            if (scope != null) {
                // scope.d receives the caller's changed together with content, not the computed
                // dirty value.
                scope.d = I0.s_2(changed, 5, content)
            }
        }

        // Same walk as findFocusTargetNode, but takes the first p0_2 without testing it. Throws
        // NullPointerException when none is found or layoutNode.o() is null.
        @JvmStatic
        fun findSemanticsNode(layoutNode: D_2, mergingEnabled: Boolean): r0.m_2 {
            val head = layoutNode.y.f as n_2
            var node: n_2? = head
            var found: n_2? = null
            if ((head.g and 8) != 0) {
                outer@ while (node != null) {
                    if ((node.f and 8) != 0) {
                        var current: n_2? = node
                        var stack: E.d_2? = null
                        while (current != null) {
                            if (current is p0_2) {
                                found = current
                                break@outer
                            }
                            if ((current.f and 8) != 0 && current is k0.n_2) {
                                var child: n_2? = current.r
                                var count = 0
                                while (child != null) {
                                    if ((child.f and 8) != 0) {
                                        if (++count == 1) {
                                            current = child
                                        } else {
                                            if (stack == null) {
                                                stack = E.d_2(arrayOfNulls<n_2>(16))
                                            }
                                            if (current != null) {
                                                stack.b(current)
                                                current = null
                                            }
                                            stack.b(child)
                                        }
                                    }
                                    child = child.i
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = k0.f_2.f(stack)
                        }
                    }
                    if ((node.g and 8) == 0) {
                        break
                    }
                    node = node.i
                }
            }
            // found!! throws NullPointerException when the walk ran out without a p0_2, or never
            // ran because head.g lacked bit 8.
            val semanticsNode = found!! as p0_2
            // The returned r0.m_2 is built from the d of the matched node rather than from the
            // node itself, together with mergingEnabled, layoutNode and the config from o().
            val outerNode = (semanticsNode as n_2).d
            val config = layoutNode.o()!!
            return r0.m_2(outerNode, mergingEnabled, layoutNode, config)
        }

        // Waits on the main pass for an event of a matching type whose changes are all pressed, newly pressed and
        // unconsumed, and returns its first change.
        @JvmStatic
        suspend fun awaitAllComplete(scope: B_2): Any? {
            // Events failing either test are dropped and the next one is awaited; the loop ends
            // only by returning.
            while (true) {
                // Each pass suspends in scope.a with e0.k_2.Main. The result is cast to e0.j_2, so
                // any other value throws ClassCastException.
                val event = scope.a(e0.k_2.Main) as e0.j_2
                // Either of the two bits in 0x42 admits the event. An event with neither bit is
                // skipped without examining its changes.
                if ((event.b and 0x42) != 0) {
                    val changes = event.a as List<*>
                    var ready = true
                    val size = changes.size
                    // The scan stops at the first failing change, so later changes are not read.
                    // For changes that pass, fail and pass, ready turns false at index 1.
                    for (index in 0 until size) {
                        val change = changes[index] as e0.t_2
                        if (change.b() || change.h || !change.d) {
                            ready = false
                            break
                        }
                    }
                    if (ready) {
                        // Only changes[0] is returned, even when several changes all passed.
                        return changes[0]
                    }
                }
            }
        }

        @JvmStatic
        fun calculateRangeBounds(state: x.W_2, startRect: U.d_2, endRect: U.d_2, granularity: Int): Long {
            // If either lookup makes F_2.b(...) true, F_2.b is returned. The end lookup is skipped
            // when the start fails.
            val startRange = calculateOffsetAtPosition(state, startRect, granularity)
            if (F_2.b(startRange)) {
                return F_2.b
            }
            val endRange = calculateOffsetAtPosition(state, endRect, granularity)
            if (F_2.b(endRange)) {
                return F_2.b
            }
            // Start comes from the high 32 bits of the first result and end from the low 32 bits
            // of the second. 0x0000000500000009 and 0x0000000C00000011 give Y.b_2.n(5, 17).
            val start = (startRange shr 32).toInt()
            val min = Math.min(start, start)
            // The mask keeps the low 32 bits before toInt. 0x0000000C00000011 gives 17, and a low
            // half of 0xFFFFFFFF gives -1.
            val end = (endRange and 0xffffffffL).toInt()
            return Y.b_2.n(min, Math.max(end, end))
        }

        @JvmStatic
        fun isGraphemeBoundary(layout: C_2, offset: Int): Boolean {
            // line is the index layout.f gives for offset. layout.i(line) and layout.e(line,
            // false) are the two line ends checked below.
            val line = layout.f(offset)
            // At a line's start or end, offset - 1 is never read; layout.j(offset) is compared
            // with layout.a(offset) instead.
            return if (offset != layout.i(line) && offset != layout.e(line, false)) {
                // Inside a line, the answer is whether layout.a differs between offset and offset
                // - 1. With a(5) = 3 and a(4) = 2, offset 5 returns true; with both equal to 3, it
                // returns false.
                layout.a(offset) != layout.a(offset - 1)
            } else {
                // At either end, the comparison is between two lookups at the same offset, j and
                // a.
                layout.j(offset) != layout.a(offset)
            }
        }

        /**
         * Each call wraps the receiver in a new j2.p_2; nothing is kept between calls.
         */
        @JvmStatic
        fun j2.t_2.buffer(): j2.p_2 = j2.p_2(this)

        // Takes the LifecycleOwner from e1.f_2.a_3 and fixes minActiveState to STARTED. Only
        // changed's 0x70 slot is forwarded, so the minActiveState slot in the Impl is 0 and falls
        // back to composer.f(minActiveState).
        @JvmStatic
        fun collectAsStateWithLifecycle(flow: d2.f_2, initialValue: Any?, composer: p_2, changed: Int): e0_2 {
            // The cast is to a non-null LifecycleOwner, so a null from composer.k throws.
            val owner = composer.k(e1.f_2.a_3) as LifecycleOwner
            val minActiveState = Lifecycle.State.STARTED
            // context is always H1.j_2.d, and owner.lifecycle is read on every call, so the Impl's
            // lifecycle key changes only when that lifecycle instance does.
            val context = H1.j_2.d
            return collectAsStateWithLifecycleImpl(
                flow, initialValue, owner.lifecycle, minActiveState, context, composer, changed and 0x70,
            )
        }

        // Returns a state seeded with initialValue only on first composition; later initialValue
        // changes are ignored. The producer is rebuilt when minActiveState (slot 3 of changed),
        // lifecycle, context or flow changes.
        @JvmStatic
        fun collectAsStateWithLifecycleImpl(
            flow: d2.f_2,
            initialValue: Any?,
            lifecycle: Lifecycle,
            minActiveState: Lifecycle.State,
            context: H1.i_2,
            composer: p_2,
            changed: Int,
        ): e0_2 {
            // keys holds flow, lifecycle, minActiveState and context. Copies of this array, not
            // producerChanged, decide below whether the C.V_2 is replaced.
            val keys = arrayOf<Any?>(flow, lifecycle, minActiveState, context)
            val lifecycleChanged = composer.h(lifecycle)
            val producerChanged = ((((changed and 0x1c00) xor 0xc00) > 2048 && composer.f(minActiveState)) ||
                (changed and 0xc00) == 2048) or lifecycleChanged or composer.h(context) or composer.h(flow)
            var producerBlock = composer.G()
            val emptyMarker = C.l_2.a
            if (producerChanged || producerBlock === emptyMarker) {
                // The producer receives lifecycle, minActiveState, context, flow and null, which
                // are the same four values that producerChanged compared.
                val producer = e1.d_2(lifecycle, minActiveState, context, flow, null)
                composer.a0(producer)
                producerBlock = producer
            }
            val producer = producerBlock as Q1.e_2
            var stateBlock = composer.G()
            if (stateBlock === emptyMarker) {
                // This block has no key, so it is created once, and the same e0_2 is returned on
                // every later pass.
                stateBlock = C.d_2.I(initialValue, Y_2.i)
                composer.a0(stateBlock)
            }
            val result = stateBlock as e0_2
            val keysCopy = Arrays.copyOf(keys, 4)
            val producerInstanceChanged = composer.h(producer)
            var effectBlock = composer.G()
            // Keyed on the producer instance, so a rebuilt producer yields a new effect block.
            if (producerInstanceChanged || effectBlock === emptyMarker) {
                // S0_2 receives producer and result. Because result is the same e0_2 across
                // passes, a rebuilt effect still refers to the state returned below.
                effectBlock = S0_2(producer, result, null)
                composer.a0(effectBlock)
            }
            val effect = effectBlock as Q1.e_2
            // composer.b.h() is read on every call, but it is stored only when a new C.V_2 is
            // created.
            val effectContext = composer.b.h()
            val effectKeys = Arrays.copyOf(keysCopy, keysCopy.size)
            var keysChanged = false
            // composer.f runs for every key even after one reports true, because or does not
            // short-circuit.
            for (key in effectKeys) {
                // The four keys are compared in order: flow, lifecycle, minActiveState, context.
                // With only context changed, keysChanged becomes true at the last step.
                keysChanged = keysChanged or composer.f(key)
            }
            val launched = composer.G()
            // The stored C.V_2 is replaced when any key changed or nothing is stored yet.
            // Otherwise the stored one is kept.
            if (keysChanged || launched === emptyMarker) {
                // effect is not among the keys, so a rebuilt effect by itself does not replace the
                // stored C.V_2 unless one of the four keys also changed.
                composer.a0(C.V_2(effectContext, effect))
            }
            // result is returned whether or not any block was rebuilt on this pass.
            return result
        }
