/*
 * Supplies one fixed table of 36 strings, each wrapped by mapIndexed into a CharSeqWrap with its
 * list position, and returns that same table for both letter cases under the name given to
 * BasicFont.
 */
package com.ixnerex.ingrid.utils.fonts.all

import com.ixnerex.ingrid.utils.fonts.BasicFont
import com.ixnerex.ingrid.utils.fonts.CharSeqWrap

/**
 * Андалусия.
 */
class AndaluciaFont : BasicFont("Andalucia") {

    /**
     * The first 27 entries are single characters, some written as surrogate pairs. The last nine
     * add one extra char to an earlier entry. Indices run 0 to 35, so inserting or reordering
     * shifts every later index.
     */
    override val symbols = listOf(
        "\uaa96",
        "\u1947",
        "\u1974",
        "\u1994",
        "\uaac0",
        "\u183b",
        "\u19c1",
        "\uaadd",
        "\ud835\udcf2",
        "\ud835\udcf3",
        "\ud835\ude2c",
        "\uaab6",
        "\uaa91",
        "\uaa80",
        "\uaaae",
        "\u03c1",
        "\ud835\ude32",
        "\ud835\ude33",
        "\ud835\ude34",
        "\ud835\udcfd",
        "\uaa8a",
        "\uaa9c",
        "\u1b59",
        "\u194a",
        "\uaa97",
        "\u0240",
        "\ud835\udfb2",

        "\u19c1" + '\u0306',
        "\uaa8a" + '\u0308',
        "\uaa96" + '\u030a',

        "\uaa80" + '\u0303',
        "\u1974" + '\u0327',
        "\uaac0" + '\u0308',
        "\ud835\ude34" + '\u0327',
        "\uaaae" + '\u0308',
        "\uaa96" + '\u0308',
    ).mapIndexed { i, it -> CharSeqWrap(it, i) }

    // Upper case reuses the lower-case set
    override val upperSymbols = symbols
}
