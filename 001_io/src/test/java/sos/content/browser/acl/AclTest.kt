package sos.content.browser.acl

import io.torronix.android.feature.browser.ChromedWebView
import io.torronix.android.feature.browser.UrlVerifier
import io.torronix.android.feature.browser.UrlVerifier.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AclTest {

    /** The browser's own check: web schemes go through the ACL, others are unsupported. */
    private val verifier = UrlVerifier { it.substringBefore(':') in ChromedWebView.SUPPORTED_SCHEMES }

    @Test
    fun `a domain whitelist allows the domain and its subdomains only`() {
        val acl = DomainAcl.create(listOf("example.com"), "whitelist")
        assertTrue(acl.isAllowed("https://example.com/a"))
        assertTrue(acl.isAllowed("https://www.example.com/"))
        assertFalse(acl.isAllowed("https://example.org/"))
        assertFalse(acl.isAllowed("https://example.community/"))
        assertFalse(acl.isAllowed("https://myexample.com/"))
        assertFalse(acl.isAllowed("not a url"))
        assertTrue(DomainAcl.create(emptyList(), "blacklist").isAllowed("https://any.where/"))
        assertFalse(DomainAcl.create(listOf("example.com"), "blacklist").isAllowed("http://m.example.com/"))
    }

    @Test
    fun `a regex blacklist denies what matches, case-insensitively`() {
        val acl = RegexAcl.create(listOf("""/private/"""), "blacklist")
        assertFalse(acl.isAllowed("https://example.com/PRIVATE/x"))
        assertTrue(acl.isAllowed("https://example.com/public/"))
        assertFalse(RegexAcl.create(emptyList(), "whitelist").isAllowed("https://example.com/"))
    }

    @Test
    fun `the browser verifies web urls against the acl and refuses other schemes`() {
        val acl = DomainAcl.create(listOf("example.com"), "whitelist")
        assertEquals(Result.OK, verifier.verifyUrl("https://example.com/", acl, false))
        assertEquals(Result.FORBIDDEN, verifier.verifyUrl("https://example.org/", acl, false))
        assertEquals(Result.UNSUPPORTED, verifier.verifyUrl("mailto:a@example.com", acl, false))
        assertEquals(Result.OK, verifier.verifyUrl("file:///android_asset/www/viewer/pdf/index.html?q=x", acl, true))
    }
}
