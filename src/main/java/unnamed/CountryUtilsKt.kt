/*
 * Turns UiCountry values into display text taken from string resources, and orders or matches
 * them. A private table maps each listed country to a name resource id, and getNameResId reads it.
 * It swaps in a separate resource for tw when the Chinese app flag is set. The sorting and
 * first-letter helpers both resolve names through getNameResId and then Context.getString, so
 * their results follow the resources currently in effect. Pass the same isChineseApp flag to both
 * helpers so that tw sorts and is grouped by the same text. isUserFrom uses no resources: it only
 * compares a code string with the country's name property.
 */
package unnamed

import android.content.Context
import androidx.annotation.StringRes
import java.text.Collator
import com.pelbeza.android.ui_model.onboarding.UiCountry

/**
 * Lookup table from country to the string resource holding its display name. Some keys share one
 * value: pr and pr2 both map to LanguageResIds.pr, and dor and dor2 both map to
 * LanguageResIds.dor, so each pair shows the same text. UiCountry.me maps to LanguageResIds.mtn.
 * The backticks around is, as and in are needed because those words are Kotlin keywords. Any
 * UiCountry value missing from this table makes getNameResId throw, so a new country needs a row
 * here before any helper in this file sees it.
 */
private val countryNameResIds: Map<UiCountry, Int> = mapOf(
            UiCountry.bd to LanguageResIds.bd,
            UiCountry.be to LanguageResIds.be,
            UiCountry.bf to LanguageResIds.bf,
            UiCountry.bg to LanguageResIds.bg,
            UiCountry.ba to LanguageResIds.ba,
            UiCountry.bb to LanguageResIds.bb,
            UiCountry.wf to LanguageResIds.wf,
            UiCountry.bm to LanguageResIds.bm,
            UiCountry.bn to LanguageResIds.bn,
            UiCountry.bo to LanguageResIds.bo,
            UiCountry.bh to LanguageResIds.bh,
            UiCountry.bi to LanguageResIds.bi,
            UiCountry.bj to LanguageResIds.bj,
            UiCountry.bt to LanguageResIds.bt,
            UiCountry.jm to LanguageResIds.jm,
            UiCountry.bw to LanguageResIds.bw,
            UiCountry.ws to LanguageResIds.ws,
            UiCountry.br to LanguageResIds.br,
            UiCountry.bs to LanguageResIds.bs,
            UiCountry.je to LanguageResIds.je,
            UiCountry.by to LanguageResIds.by,
            UiCountry.bz to LanguageResIds.bz,
            UiCountry.ru to LanguageResIds.ru,
            UiCountry.rw to LanguageResIds.rw,
            UiCountry.rs to LanguageResIds.rs,
            UiCountry.tl to LanguageResIds.tl,
            UiCountry.re to LanguageResIds.re,
            UiCountry.tm to LanguageResIds.tm,
            UiCountry.tj to LanguageResIds.tj,
            UiCountry.ro to LanguageResIds.ro,
            UiCountry.tk to LanguageResIds.tk,
            UiCountry.gw to LanguageResIds.gw,
            UiCountry.gu to LanguageResIds.gu,
            UiCountry.gt to LanguageResIds.gt,
            UiCountry.gr to LanguageResIds.gr,
            UiCountry.gq to LanguageResIds.gq,
            UiCountry.gp to LanguageResIds.gp,
            UiCountry.jp to LanguageResIds.jp,
            UiCountry.gy to LanguageResIds.gy,
            UiCountry.gf to LanguageResIds.gf,
            UiCountry.ge to LanguageResIds.ge,
            UiCountry.gd to LanguageResIds.gd,
            UiCountry.gb to LanguageResIds.gb,
            UiCountry.ga to LanguageResIds.ga,
            UiCountry.sv to LanguageResIds.sv,
            UiCountry.gn to LanguageResIds.gn,
            UiCountry.gm to LanguageResIds.gm,
            UiCountry.gl to LanguageResIds.gl,
            UiCountry.gi to LanguageResIds.gi,
            UiCountry.gh to LanguageResIds.gh,
            UiCountry.om to LanguageResIds.om,
            UiCountry.tn to LanguageResIds.tn,
            UiCountry.jo to LanguageResIds.jo,
            UiCountry.hr to LanguageResIds.hr,
            UiCountry.ht to LanguageResIds.ht,
            UiCountry.hu to LanguageResIds.hu,
            UiCountry.hk to LanguageResIds.hk,
            UiCountry.hn to LanguageResIds.hn,
            UiCountry.ve to LanguageResIds.ve,
            UiCountry.pr to LanguageResIds.pr,
            UiCountry.pr2 to LanguageResIds.pr,
            UiCountry.ps to LanguageResIds.ps,
            UiCountry.pw to LanguageResIds.pw,
            UiCountry.pt to LanguageResIds.pt,
            UiCountry.sj to LanguageResIds.sj,
            UiCountry.py to LanguageResIds.py,
            UiCountry.iq to LanguageResIds.iq,
            UiCountry.pa to LanguageResIds.pa,
            UiCountry.pf to LanguageResIds.pf,
            UiCountry.pg to LanguageResIds.pg,
            UiCountry.pe to LanguageResIds.pe,
            UiCountry.pk to LanguageResIds.pk,
            UiCountry.ph to LanguageResIds.ph,
            UiCountry.pn to LanguageResIds.pn,
            UiCountry.pl to LanguageResIds.pl,
            UiCountry.pm to LanguageResIds.pm,
            UiCountry.zm to LanguageResIds.zm,
            UiCountry.eh to LanguageResIds.eh,
            UiCountry.ee to LanguageResIds.ee,
            UiCountry.eg to LanguageResIds.eg,
            UiCountry.za to LanguageResIds.za,
            UiCountry.ec to LanguageResIds.ec,
            UiCountry.it to LanguageResIds.it,
            UiCountry.vn to LanguageResIds.vn,
            UiCountry.sb to LanguageResIds.sb,
            UiCountry.et to LanguageResIds.et,
            UiCountry.so to LanguageResIds.so,
            UiCountry.zw to LanguageResIds.zw,
            UiCountry.sa to LanguageResIds.sa,
            UiCountry.es to LanguageResIds.es,
            UiCountry.er to LanguageResIds.er,
            UiCountry.me to LanguageResIds.mtn,
            UiCountry.md to LanguageResIds.md,
            UiCountry.mg to LanguageResIds.mg,
            UiCountry.ma to LanguageResIds.ma,
            UiCountry.mc to LanguageResIds.mc,
            UiCountry.uz to LanguageResIds.uz,
            UiCountry.mm to LanguageResIds.mm,
            UiCountry.ml to LanguageResIds.ml,
            UiCountry.mo to LanguageResIds.mo,
            UiCountry.mn to LanguageResIds.mn,
            UiCountry.mh to LanguageResIds.mh,
            UiCountry.mk to LanguageResIds.mk,
            UiCountry.mu to LanguageResIds.mu,
            UiCountry.mt to LanguageResIds.mt,
            UiCountry.mw to LanguageResIds.mw,
            UiCountry.mv to LanguageResIds.mv,
            UiCountry.mq to LanguageResIds.mq,
            UiCountry.mp to LanguageResIds.mp,
            UiCountry.ms to LanguageResIds.ms,
            UiCountry.mr to LanguageResIds.mr,
            UiCountry.im to LanguageResIds.im,
            UiCountry.ug to LanguageResIds.ug,
            UiCountry.tz to LanguageResIds.tz,
            UiCountry.my to LanguageResIds.my,
            UiCountry.mx to LanguageResIds.mx,
            UiCountry.il to LanguageResIds.il,
            UiCountry.fr to LanguageResIds.fr,
            UiCountry.io to LanguageResIds.io,
            UiCountry.sh to LanguageResIds.sh,
            UiCountry.fi to LanguageResIds.fi,
            UiCountry.fj to LanguageResIds.fj,
            UiCountry.fk to LanguageResIds.fk,
            UiCountry.fo to LanguageResIds.fo,
            UiCountry.ni to LanguageResIds.ni,
            UiCountry.nl to LanguageResIds.nl,
            UiCountry.no to LanguageResIds.no,
            UiCountry.na to LanguageResIds.na,
            UiCountry.vu to LanguageResIds.vu,
            UiCountry.nc to LanguageResIds.nc,
            UiCountry.ne to LanguageResIds.ne,
            UiCountry.nf to LanguageResIds.nf,
            UiCountry.ng to LanguageResIds.ng,
            UiCountry.nz to LanguageResIds.nz,
            UiCountry.np to LanguageResIds.np,
            UiCountry.nr to LanguageResIds.nr,
            UiCountry.ck to LanguageResIds.ck,
            UiCountry.ci to LanguageResIds.ci,
            UiCountry.ch to LanguageResIds.ch,
            UiCountry.co to LanguageResIds.co,
            UiCountry.cn to LanguageResIds.cn,
            UiCountry.cm to LanguageResIds.cm,
            UiCountry.cl to LanguageResIds.cl,
            UiCountry.cc to LanguageResIds.cc,
            UiCountry.ca to LanguageResIds.ca,
            UiCountry.cg to LanguageResIds.cg,
            UiCountry.cf to LanguageResIds.cf,
            UiCountry.cz to LanguageResIds.cz,
            UiCountry.cy to LanguageResIds.cy,
            UiCountry.cx to LanguageResIds.cx,
            UiCountry.cr to LanguageResIds.cr,
            UiCountry.cv to LanguageResIds.cv,
            UiCountry.cu to LanguageResIds.cu,
            UiCountry.sz to LanguageResIds.sz,
            UiCountry.sy to LanguageResIds.sy,
            UiCountry.kg to LanguageResIds.kg,
            UiCountry.ke to LanguageResIds.ke,
            UiCountry.sr to LanguageResIds.sr,
            UiCountry.ki to LanguageResIds.ki,
            UiCountry.kh to LanguageResIds.kh,
            UiCountry.kn to LanguageResIds.kn,
            UiCountry.km to LanguageResIds.km,
            UiCountry.st to LanguageResIds.st,
            UiCountry.sk to LanguageResIds.sk,
            UiCountry.kr to LanguageResIds.kr,
            UiCountry.si to LanguageResIds.si,
            UiCountry.kp to LanguageResIds.kp,
            UiCountry.kw to LanguageResIds.kw,
            UiCountry.sn to LanguageResIds.sn,
            UiCountry.sm to LanguageResIds.sm,
            UiCountry.sl to LanguageResIds.sl,
            UiCountry.sc to LanguageResIds.sc,
            UiCountry.kz to LanguageResIds.kz,
            UiCountry.ky to LanguageResIds.ky,
            UiCountry.sg to LanguageResIds.sg,
            UiCountry.se to LanguageResIds.se,
            UiCountry.sd to LanguageResIds.sd,
            UiCountry.dor to LanguageResIds.dor,
            UiCountry.dor2 to LanguageResIds.dor,
            UiCountry.dm to LanguageResIds.dm,
            UiCountry.dj to LanguageResIds.dj,
            UiCountry.dk to LanguageResIds.dk,
            UiCountry.vg to LanguageResIds.vg,
            UiCountry.de to LanguageResIds.de,
            UiCountry.ye to LanguageResIds.ye,
            UiCountry.dz to LanguageResIds.dz,
            UiCountry.us to LanguageResIds.us,
            UiCountry.uy to LanguageResIds.uy,
            UiCountry.yt to LanguageResIds.yt,
            UiCountry.lb to LanguageResIds.lb,
            UiCountry.lc to LanguageResIds.lc,
            UiCountry.la to LanguageResIds.la,
            UiCountry.tv to LanguageResIds.tv,
            UiCountry.tw to LanguageResIds.tw,
            UiCountry.tt to LanguageResIds.tt,
            UiCountry.tr to LanguageResIds.tr,
            UiCountry.lk to LanguageResIds.lk,
            UiCountry.li to LanguageResIds.li,
            UiCountry.lv to LanguageResIds.lv,
            UiCountry.to to LanguageResIds.to,
            UiCountry.lt to LanguageResIds.lt,
            UiCountry.lu to LanguageResIds.lu,
            UiCountry.lr to LanguageResIds.lr,
            UiCountry.ls to LanguageResIds.ls,
            UiCountry.th to LanguageResIds.th,
            UiCountry.tg to LanguageResIds.tg,
            UiCountry.td to LanguageResIds.td,
            UiCountry.tc to LanguageResIds.tc,
            UiCountry.ly to LanguageResIds.ly,
            UiCountry.va to LanguageResIds.va,
            UiCountry.vc to LanguageResIds.vc,
            UiCountry.ae to LanguageResIds.ae,
            UiCountry.ad to LanguageResIds.ad,
            UiCountry.ag to LanguageResIds.ag,
            UiCountry.af to LanguageResIds.af,
            UiCountry.ai to LanguageResIds.ai,
            UiCountry.vi to LanguageResIds.vi,
            UiCountry.`is` to LanguageResIds.`is`,
            UiCountry.ir to LanguageResIds.ir,
            UiCountry.am to LanguageResIds.am,
            UiCountry.al to LanguageResIds.al,
            UiCountry.ao to LanguageResIds.ao,
            UiCountry.`as` to LanguageResIds.`as`,
            UiCountry.ar to LanguageResIds.ar,
            UiCountry.au to LanguageResIds.au,
            UiCountry.at to LanguageResIds.at,
            UiCountry.aw to LanguageResIds.aw,
            UiCountry.`in` to LanguageResIds.`in`,
            UiCountry.az to LanguageResIds.az,
            UiCountry.ie to LanguageResIds.ie,
            UiCountry.id to LanguageResIds.id,
            UiCountry.ua to LanguageResIds.ua,
            UiCountry.qa to LanguageResIds.qa,
            UiCountry.mz to LanguageResIds.mz
)

@StringRes
fun UiCountry.getNameResId(isChineseApp: Boolean): Int {
    // The flag is checked first, so the table is skipped in that case. For UiCountry.tw with
    // isChineseApp = true the result is LanguageResIds.cn_tw. With false it is the table's tw
    // entry. For any other country with true it is still the table entry. getValue throws
    // NoSuchElementException instead of returning null for a country that isn't in the table.
    return if (isChineseApp && this == UiCountry.tw) LanguageResIds.cn_tw else countryNameResIds.getValue(this)
}

/**
 * Returns a new list and leaves the receiver array unchanged. Countries are ordered by their
 * resolved display names, not by declaration order or by code. The Collator comes from the JVM
 * default locale rather than from the context's configuration. sortedWith is stable, so countries
 * whose names compare equal, such as pr and pr2, which share one resource, keep their relative
 * order from the array. An empty array gives an empty list with no getString calls.
 */
fun Array<UiCountry>.getAlphabeticallyOrderedList(context: Context, isChineseApp: Boolean): List<UiCountry> {
    // A Collator for the default locale orders names by that language's collation rules, so
    // accented letters sort beside their base letters. Each comparison resolves both names
    // again, so getString runs about 2·n·log n times; resolve the names once first if the list
    // grows.
    val collator = Collator.getInstance()
    // Both sides are resolved with the same flag. A country missing from the table throws from
    // inside the comparator, so the whole call fails instead of returning a partly ordered list.
    return sortedWith(Comparator { a, b -> collator.compare(context.getString(a.getNameResId(isChineseApp)), context.getString(b.getNameResId(isChineseApp))) })
}

/**
 * Returns the upper-cased first character of the country's resolved display name. Because it goes
 * through getNameResId, tw in the Chinese app yields the initial of the cn_tw text, not of the
 * table's tw entry.
 */
fun UiCountry.getUppercaseFirstCharacterOfCountry(context: Context, isChineseApp: Boolean): Char {
    // toUpperCase() with no argument uses the default locale, so the result can vary by locale.
    // For example, a name starting with 'i' becomes 'İ' under a Turkish default locale. The whole
    // string is upper-cased before the first character is taken.
    val countryName = context.getString(getNameResId(isChineseApp)).toUpperCase()
    // first() throws NoSuchElementException if the resolved name is an empty string. There is no
    // fallback character.
    return countryName.first()
}

/**
 * True when from equals the country's name property, ignoring case. For a country whose name is
 * "gb", both "GB" and "gb" match. A null from returns false without throwing. The result uses no
 * resource, so it does not depend on isChineseApp or the locale.
 */
fun UiCountry.isUserFrom(from: String?): Boolean {
    return name.equals(from, true)
}
