// Library code that the minified build had copied into UiComponents.kt (Compose and Kotlin internals).
// Its callers now reach the real library, and it cannot compile against it, so it is kept here as it
// stood, out of the build (pom.xml excludes this file).
package app.ui.components

        /**
         * The text is encoded with Charsets.UTF_8, the bytes go to a new j2.b_2, and its f field
         * is then set to the same text before return; e.g. "é" yields two bytes.
         */
        @JvmStatic
        fun utf8ByteString(text: String): j2.b_2 {
            val byteString = j2.b_2(text.toByteArray(charset = Charsets.UTF_8))
            byteString.f = text
            return byteString
        }

        /**
         * A null refHolder.a also builds a new n1.b_2. The match test is == on existing.d, so it
         * follows the database's equals.
         */
        @JvmStatic
        fun getOrCreateHolder(refHolder: n1.c_2, sqLiteDatabase: SQLiteDatabase): n1.b_2 {
            // After the call, refHolder.a always holds the returned holder. A different database
            // replaces the earlier holder.
            val existing = refHolder.a
            return if (existing != null && existing.d == sqLiteDatabase) {
                existing
            } else {
                n1.b_2(sqLiteDatabase).also { refHolder.a = it }
            }
        }

        /**
         * A direct lookup in config.d; no default is applied here, so whatever d.get returns for
         * an absent key is passed back.
         */
        @JvmStatic
        fun getOrNull(config: r0.i_2, key: r0.t_2): Any? {
            return config.d.get(key)
        }

        /**
         * Builds a new G_2 in which each placeholder in the span part (a_3) and paragraph part (b)
         * is replaced by a concrete value, each field tested on its own; fields that already hold
         * a value pass through. Only textDirection depends on direction, and the result's third
         * argument is always null.
         */
        @JvmStatic
        fun resolveDefaults(style: G_2, direction: F0.k_2): G_2 {
            val span: y_2 = style.a_3
            val foreground = span.a
            // Each span field below follows one rule: a marker value or null is swapped for a
            // fixed default. For example, a foreground equal to E0.j_2.a becomes t0.z_2.d.
            val resolvedForeground = if (foreground == E0.j_2.a) t0.z_2.d else foreground
            val fontSize = span.b
            // Font size and letter spacing use the same a.a_2.O test, each with its own
            // replacement from t0.z_2.
            val resolvedFontSize = if (a.a_2.O(fontSize)) t0.z_2.a_3 else fontSize
            val fontWeight = span.c ?: y0.k_2.f
            // Absent style and synthesis values become 0 and 1 before wrapping, so a span with
            // neither yields y0.i_2(0) and y0.j_2(1).
            val fontStyle = y0.i_2(span.d?.a ?: 0)
            val fontSynthesis = y0.j_2(span.e?.a ?: 1)
            val fontFamily = span.f ?: y0.b_2.a
            val featureSettings = span.g ?: ""
            var letterSpacing = span.h
            if (a.a_2.O(letterSpacing)) {
                letterSpacing = t0.z_2.b
            }
            val baselineShift = E0.a_2(span.i?.a ?: 0.0f)
            val geometricTransform = span.j ?: E0.l_2.c
            var localeList = span.k
            // The platform default is read only when the span has no locale list. The converted
            // list is kept in A0.d_2.a and reused until LocaleList.getDefault() returns a
            // different instance.
            if (localeList == null) {
                val cache = A0.d_2.a
                val platformLocales = LocaleList.getDefault()
                // Both cache fields are read and written under one lock, so a thread never pairs a
                // new platform list with a list converted from an older one.
                synchronized(cache.c as B0.l_2) {
                    localeList = cache.b as A0.c_2?
                    if (localeList == null || platformLocales !== cache.a_3 as LocaleList?) {
                        // The conversion keeps the platform order; an empty platform list still
                        // produces a non-null A0.c_2, which later calls reuse.
                        val size = platformLocales.size()
                        val locales = ArrayList<A0.b_2>(size)
                        for (index in 0 until size) {
                            val locale: Locale = platformLocales.get(index)
                            locales.add(A0.b_2(locale))
                        }
                        localeList = A0.c_2(locales)
                        cache.a_3 = platformLocales
                        cache.b = localeList
                    }
                }
            }
            val background = span.l
            // A background of exactly 16L is replaced by t0.z_2.c.
            val resolvedBackground = if (background == 16L) t0.z_2.c else background
            val textDecoration = span.m ?: E0.h_2.b
            val shadow = span.n ?: J_2.d
            val drawStyle: X.c_2 = span.o ?: X.f_2.b
            val resolvedSpan = y_2(
                resolvedForeground, resolvedFontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
                featureSettings, letterSpacing, baselineShift, geometricTransform, localeList, resolvedBackground,
                textDecoration, shadow, drawStyle,
            )
            val paragraph = style.b
            // Int.MIN_VALUE becomes 5 here. hyphens treats Int.MIN_VALUE the same way, and
            // lineBreak uses 0 as its placeholder.
            val textAlign = if (E0.g_2.a(paragraph.a_3, Int.MIN_VALUE)) 5 else paragraph.a_3
            var textDirection = paragraph.b
            // Two placeholders are resolved from direction.ordinal: 3 becomes 4 or 5, and
            // Int.MIN_VALUE becomes 1 or 2. Any ordinal above 1 throws
            // NoWhenBranchMatchedException.
            if (E0.i_2.a(textDirection, 3)) {
                textDirection = when (direction.ordinal) {
                    0 -> 4
                    1 -> 5
                    else -> throw NoWhenBranchMatchedException()
                }
            } else if (E0.i_2.a(textDirection, Int.MIN_VALUE)) {
                textDirection = when (direction.ordinal) {
                    0 -> 1
                    1 -> 2
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            val lineHeight = paragraph.c
            // Line height reuses the a.a_2.O test applied to font size, falling back to
            // t0.t_2.a_3.
            val resolvedLineHeight = if (a.a_2.O(lineHeight)) t0.t_2.a_3 else lineHeight
            val textIndent = paragraph.d ?: E0.m_2.c
            val lineBreak = if (paragraph.f == 0) a.a_2.a else paragraph.f
            val hyphens = if (a.a_2.F(paragraph.g, Int.MIN_VALUE)) 1 else paragraph.g
            val textMotion = paragraph.h ?: E0.n_2.c
            val platformStyle = paragraph.e
            val resolvedParagraph = t0.s_2(
                textAlign, textDirection, resolvedLineHeight, textIndent, platformStyle, lineBreak, hyphens, textMotion,
            )
            return G_2(resolvedSpan, resolvedParagraph, null)
        }

        /**
         * The text, style, resolver and density go into one B0.d_2 with spanStyles; its fourth
         * argument is always E1.v_2.d, whatever spanStyles is. maxLines, a fixed false and the
         * constraints then go to t0.a_2.
         */
        @JvmStatic
        fun createParagraph(
            text: String,
            style: G_2,
            constraints: Long,
            density: F0.b_2,
            fontFamilyResolver: y0.d_2,
            spanStyles: E1.v_2 = E1.v_2.d,
            maxLines: Int,
        ): t0.a_2 {
            return t0.a_2(B0.d_2(text, style, spanStyles, E1.v_2.d, fontFamilyResolver, density), maxLines, false, constraints)
        }

        /**
         * Every exit, the early one included, leaves a lambda that calls this function again with
         * the same arguments and changed or 1; the early exit passes plain as its modifier.
         */
        @JvmStatic
        fun menuPopup(
            menuState: p.n_2,
            onDismiss: () -> Unit,
            modifier: O.o_2?,
            items: B.x_2,
            composer: C.p_2,
            changed: Int,
        ) {
            composer.S(645832757)
            // Each argument owns a three-bit group: menuState bits 1–3, onDismiss 4–6, the
            // modifier 7–9 and items 10–12. A group is filled only when changed leaves it zero,
            // with 4, 32 or 2048 when composer.f or composer.h returns true and 2, 16 or 1024 when
            // it returns false. The modifier group is always set to 0x180.
            val dirty = if ((changed and 6) == 0) (if (composer.f(menuState)) 4 else 2) or changed else changed
            var dirtyAll = (if ((changed and 0x30) == 0) dirty or (if (composer.h(onDismiss)) 32 else 16) else dirty) or 0x180
            if ((changed and 0xc00) == 0) {
                dirtyAll = dirtyAll or (if (composer.h(items)) 2048 else 1024)
            }
            // The body is skipped only when dirtyAll and 0x493 equals 1170 (0x492) and
            // composer.x() returns true: bits 1, 4, 7 and 10 set and bit 0 clear. Restarts pass
            // changed or 1, and bit 0 survives into dirtyAll, so a restarted call never takes the
            // skip branch.
            val resultModifier: O.o_2?
            if ((dirtyAll and 0x493) == 1170 && composer.x()) {
                composer.L()
                resultModifier = modifier
            } else {
                val plain = O.l_2.a
                val status = menuState.a.getValue() as p.m_2
                // Nothing is composed unless status is a p.l_2, but the restart lambda is still
                // set.
                if (status !is p.l_2) {
                    composer.r()?.d = { nested: C.p_2, _: Int ->
                        menuPopup(menuState, onDismiss, plain, items, nested, changed or 1)
                    }
                    return
                }
                val statusChanged = composer.f(status)
                var popupSlot = composer.G()
                // A new p.g_2 is built from c0.c_2.Z(status.a_3) whenever composer.f(status)
                // returns true.
                if (statusChanged || popupSlot == C.l_2.a) {
                    popupSlot = p.g_2(c0.c_2.Z(status.a_3))
                    composer.a0(popupSlot)
                }
                // Only bits 4–12 (dirtyAll and 0x1ff0) are passed on, so the menuState group and
                // bit 0 never reach p.q_2.c; popupSlot takes menuState's place as the first
                // argument.
                p.q_2.c(popupSlot as p.g_2, onDismiss, plain, items, composer, dirtyAll and 0x1ff0)
                resultModifier = plain
            }
            // resultModifier is the caller's modifier after a skip and plain otherwise, so the
            // next restart passes on what this pass used.
            composer.r()?.d = { nested: C.p_2, _: Int ->
                menuPopup(menuState, onDismiss, resultModifier, items, nested, changed or 1)
            }
        }

        @JvmStatic
        fun menuArea(
            menuState: p.n_2,
            onDismiss: () -> Unit,
            items: B.x_2,
            modifier: O.o_2?,
            enabled: Boolean,
            content: K.a_2,
            composer: C.p_2,
            changed: Int,
        ) {
            composer.S(-84584070)
            // Groups here: menuState bits 1–3, onDismiss 4–6, items 7–9 (256 or 128), the modifier
            // fixed at 0xc00, enabled 13–15 (16384 or 8192) and content 16–18 (131072 or 65536).
            // items sits one group lower than in menuPopup, so it is shifted left by 3 when passed
            // on: 256 becomes 2048.
            var dirty = if ((changed and 6) == 0) (if (composer.f(menuState)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onDismiss)) 32 else 16)
            }
            var dirtyAll = (if ((changed and 0x180) == 0) dirty or (if (composer.h(items)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirtyAll = dirtyAll or (if (composer.g(enabled)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirtyAll = dirtyAll or (if (composer.h(content)) 131072 else 65536)
            }
            // Same skip rule as menuPopup with the wider mask 0x12493: 74898 (0x12492) needs bits
            // 1, 4, 7, 10, 13 and 16 set and bit 0 clear.
            val resultModifier: O.o_2?
            if ((dirtyAll and 0x12493) == 74898 && composer.x()) {
                composer.L()
                resultModifier = modifier
            } else {
                val plain = O.l_2.a
                // A disabled area gets no gesture modifier. menuPopup is still called below and
                // reads menuState on its own.
                val areaModifier = if (enabled) e0.x_2.a(plain, p.f_2.a, p.d_2(menuState, null)) else plain
                val boxPolicy = s.n_2.e(O.b_2.d, true)
                val compositeKey = composer.P
                val localMap = composer.m()
                val materialized = O.a_2.d(composer, areaModifier)
                val factory = k0.j_2.b
                composer.U()
                // composer.O picks the branch: true calls composer.l(factory), false calls
                // composer.d0(). The compositeKey write below also runs whenever composer.O is
                // true or the stored value differs.
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.d0()
                }
                C.d_2.P(composer, k0.j_2.f, boxPolicy)
                C.d_2.P(composer, k0.j_2.e, localMap)
                val setKey = k0.j_2.g
                if (composer.O || composer.G() != compositeKey) {
                    A.e_2.m(compositeKey, composer, compositeKey, setKey)
                }
                C.d_2.P(composer, k0.j_2.d, materialized)
                // content receives its group moved from bits 16–18 down to bits 1–3.
                content.k(composer, (dirtyAll shr 15) and 0xe)
                // menuState and onDismiss keep their positions (0x7e). items moves from bits 7–9
                // to 10–12 via shl 3, matching menuPopup's fourth parameter. The modifier is
                // passed as null.
                menuPopup(menuState, onDismiss, null, items, composer, (dirtyAll and 0x7e) or ((dirtyAll shl 3) and 0x1c00))
                // composer.p(true) follows both the content and menuPopup, so both are emitted
                // between composer.U() and this call.
                composer.p(true)
                resultModifier = plain
            }
            composer.r()?.d = { nested: C.p_2, _: Int ->
                menuArea(menuState, onDismiss, items, resultModifier, enabled, content, nested, changed or 1)
            }
        }

        @JvmStatic
        fun horizontalList(
            modifier: O.o_2,
            listState: u_2?,
            contentPadding: S_2,
            reverseLayout: Boolean,
            arrangement: s.h_2,
            alignment: O.e_2?,
            flingBehavior: q.p_2?,
            userScrollEnabled: Boolean,
            content: (Any?) -> Unit,
            composer: C.p_2,
            changed: Int,
        ) {
            var state = listState
            var reversed = reverseLayout
            var verticalAlignment = alignment
            var fling = flingBehavior
            var scrollEnabled = userScrollEnabled
            composer.S(-740714857)
            // Groups: modifier bits 1–3, contentPadding 7–9, reverseLayout fixed at 0xc00,
            // arrangement 13–15, alignment fixed at 0x30000, flingBehavior 0x80000 only when
            // changed leaves bits 19–20 zero, userScrollEnabled fixed at 0xc00000, and content
            // 25–27 (0x4000000 or 0x2000000).
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            // The listState group is set to 0x10 without comparing the passed value.
            if ((changed and 0x30) == 0) {
                dirty = dirty or 0x10
            }
            var dirtyPadding = (if ((changed and 0x180) == 0) dirty or (if (composer.f(contentPadding)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirtyPadding = dirtyPadding or (if (composer.f(arrangement)) 16384 else 8192)
            }
            val dirtyDefaults = 0xc00000 or (if ((changed and 0x180000) == 0) 0xb0000 or dirtyPadding else 0x30000 or dirtyPadding)
            val dirtyAll = if ((changed and 0x6000000) == 0) dirtyDefaults or (if (composer.h(content)) 67108864 else 33554432) else dirtyDefaults
            // The skip needs dirtyAll and 0x2492493 to equal 38347922 (0x2492492), meaning bit 0
            // clear and the low bit set in all nine groups, plus composer.x() true.
            if ((dirtyAll and 0x2492493) == 38347922 && composer.x()) {
                composer.L()
            } else {
                composer.N()
                val effective: Int
                // Only a restart (bit 0 of changed) with composer.w() false keeps the earlier
                // values. Every other run sets state, reversed, alignment, fling and scrollEnabled
                // here, whatever the caller passed.
                if ((changed and 1) != 0 && !composer.w()) {
                    composer.L()
                    // 0x380070 clears the listState group (bits 4–6) and the flingBehavior group
                    // (bits 19–21).
                    effective = dirtyAll and 0x380070.inv()
                } else {
                    val empty = C.l_2.a
                    val saver = u_2.w
                    // init comes from a slot rebuilt as t.w_2(0, 0) when either composer.d(0)
                    // returns true or the slot still holds C.l_2.a.
                    val initialChanged = composer.d(0) or composer.d(0)
                    var initSlot = composer.G()
                    if (initialChanged || initSlot == empty) {
                        initSlot = t.w_2(0, 0)
                        composer.a0(initSlot)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val init = initSlot as () -> Any?
                    reversed = false
                    state = c0.c_2.Y(arrayOf<Any?>(), saver, init, composer, 0, 4) as u_2
                    verticalAlignment = O.b_2.p
                    val density = composer.k(l0_2.f) as F0.b_2
                    // The decay object depends only on density.c(). The fling behaviour is rebuilt
                    // whenever the decay object changes.
                    val densityChanged = composer.c(density.c())
                    var decaySlot = composer.G()
                    if (densityChanged || decaySlot == empty) {
                        val splineDecay = B.X_2(density)
                        decaySlot = n.w_2(splineDecay)
                        composer.a0(decaySlot)
                    }
                    val decay = decaySlot as n.w_2
                    val decayChanged = composer.f(decay)
                    var flingSlot = composer.G()
                    if (decayChanged || flingSlot == empty) {
                        flingSlot = q.p_2(decay)
                        composer.a0(flingSlot)
                    }
                    fling = flingSlot as q.p_2
                    // Both branches clear the same two groups, so Y1.h_2.n never receives the
                    // listState or flingBehavior bits.
                    effective = dirtyAll and 0x380070.inv()
                    scrollEnabled = true
                }
                composer.q()
                // Flags are regrouped: modifier (0xe), contentPadding (0x380) and reverseLayout
                // (0x1c00) keep their bits and 0x6000 is fixed. The scrollEnabled group moves from
                // 22–24 to 19–21 (shr 3), alignment from 16–18 to 25–27 (shl 9) and arrangement
                // from 13–15 to 28–30 (shl 15). Content's group goes into the second flags at 7–9
                // via shr 18, e.g. 0x4000000 becomes 0x100.
                Y1.h_2.n(
                    modifier, state, contentPadding, reversed, fling, scrollEnabled, 0, verticalAlignment, arrangement,
                    null, null, content, composer,
                    (effective and 0xe) or 0x6000 or (effective and 0x380) or (effective and 0x1c00) or
                        ((effective shr 3) and 0x380000) or ((effective shl 9) and 0xe000000) or
                        ((effective shl 15) and 0x70000000),
                    (effective shr 18) and 0x380,
                )
            }
            // Copied into vals so the restart lambda captures what this pass settled: the defaults
            // after the else branch, the passed values after a skip or a restart.
            val restartState = state
            val restartReversed = reversed
            val restartAlignment = verticalAlignment
            val restartFling = fling
            val restartScrollEnabled = scrollEnabled
            composer.r()?.d = { nested: C.p_2, _: Int ->
                horizontalList(
                    modifier, restartState, contentPadding, restartReversed, arrangement, restartAlignment,
                    restartFling, restartScrollEnabled, content, nested, changed or 1,
                )
            }
        }

        /**
         * Keeps one u.w_2 per key and pinnedItems, refreshes its index and parent on each pass,
         * then runs content with that item.
         */
        @JvmStatic
        fun pinnableItem(key: Any?, index: Int, pinnedItems: u.x_2, content: K.a_2, composer: C.p_2, changed: Int) {
            composer.S(-2079116560)
            // Groups: key bits 1–3 (composer.h), index 4–6 (composer.d), pinnedItems 7–9 and
            // content 10–12. Content's group is later shifted down by 6 for the content call, so
            // 2048 becomes 32, with 8 ORed in.
            var dirty = if ((changed and 6) == 0) (if (composer.h(key)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.d(index)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(pinnedItems)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(content)) 2048 else 1024)
            }
            if ((dirty and 0x493) == 1170 && composer.x()) {
                composer.L()
            } else {
                // A new u.w_2 is built only when composer.f reports a change in key or pinnedItems
                // or the slot is empty; a change of index alone reuses the item and reaches it
                // through indexState.
                val itemChanged = composer.f(key) or composer.f(pinnedItems)
                var itemSlot = composer.G()
                val empty = C.l_2.a
                if (itemChanged || itemSlot == empty) {
                    itemSlot = u.w_2(key, pinnedItems)
                    composer.a0(itemSlot)
                }
                val item = itemSlot as u.w_2
                val indexState = item.c
                val pinnedParent = item.e
                val parentState = item.f
                // The index is written on every pass, before the parent check.
                indexState.h(index)
                val parentLocal = i0.J_2.a
                var parent = composer.k(parentLocal) as u.w_2?
                val snapshot = M.v_2.c()
                val readObserver = snapshot?.f()
                val previous = M.v_2.d(snapshot)
                try {
                    // The parent check and its writes run between M.v_2.d and M.v_2.f. The f call
                    // sits in finally, so it runs even when a call inside throws.
                    if (parent !== parentState.getValue() as u.w_2?) {
                        // Reached only when parent is a different instance (!==) from
                        // parentState's value, so an equal but distinct object still counts as a
                        // change.
                        parentState.setValue(parent)
                        // If item.d.f() is not positive, only parentState changes. Otherwise b()
                        // runs on the old pinned parent and a() on the new one before pinnedParent
                        // is updated.
                        if (item.d.f() > 0) {
                            val pinned = pinnedParent.getValue() as u.w_2?
                            pinned?.b()
                            if (parent != null) {
                                parent.a()
                            } else {
                                parent = null
                            }
                            pinnedParent.setValue(parent)
                        }
                    }
                } finally {
                    M.v_2.f(snapshot, previous, readObserver)
                }
                // The slot r0.r_2(3, item) is rebuilt whenever composer.f(item) reports a change,
                // so a new item is handed to C.d_2.c with its own entry.
                val disposeChanged = composer.f(item)
                var disposeSlot = composer.G()
                if (disposeChanged || disposeSlot == empty) {
                    disposeSlot = r0.r_2(3, item)
                    composer.a0(disposeSlot)
                }
                @Suppress("UNCHECKED_CAST")
                C.d_2.c(item, disposeSlot as (Any?) -> Any?, composer)
                // The content runs with this item supplied through parentLocal, the same local
                // read above as parent.
                C.d_2.a(parentLocal.a(item), content, composer, ((dirty shr 6) and 0x70) or 8)
            }
            composer.r()?.d = { nested: C.p_2, _: Int ->
                pinnableItem(key, index, pinnedItems, content, nested, changed or 1)
            }
        }

        /**
         * holder must be an L.c_2, or the cast throws ClassCastException. key goes both to
         * holder.a and, with index and itemProvider, into B.S_2, whose result K.f_2.b wraps with a
         * fixed number.
         */
        @JvmStatic
        fun savedItem(itemProvider: t.h_2, holder: Any?, index: Int, key: Any?, composer: C.p_2, changed: Int) {
            composer.S(1439843069)
            // Groups: itemProvider bits 1–3, holder 4–6, index 7–9 (compared with composer.d) and
            // key 10–12; the skip uses the same 0x493 and 1170 test as menuPopup.
            var dirty = if ((changed and 6) == 0) (if (composer.f(itemProvider)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(holder)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.d(index)) 256 else 128)
            }
            val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (composer.f(key)) 2048 else 1024) else dirty
            if ((dirtyAll and 0x493) == 1170 && composer.x()) {
                composer.L()
            } else {
                (holder as L.c_2).a(key, K.f_2.b(980966366, B.S_2(index, key, itemProvider), composer), composer, 48)
            }
            composer.r()?.d = { nested: C.p_2, _: Int ->
                savedItem(itemProvider, holder, index, key, nested, changed or 1)
            }
        }
