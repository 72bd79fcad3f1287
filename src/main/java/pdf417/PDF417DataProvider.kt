package pdf417

import activation.AttributeSet2
import com.dramevik.alvonor.ALVONOREncoder
import com.dramevik.mobileid.shareid.talverio.configuration.data.PrivacyContextType
import credentials.Credential
import credentials.CredentialsAdapter
import app.document.DocumentService
import alvonor.encoder.AlvonorEncoder.DocumentType2
import alvonor.encoder.AlvonorEncoderAdapter
import alvonor.encoder.AbstractAlvonorEncoder
import alvonor.model.Jurisdiction.*
import alvonor.model.PrivacyMode
import renderpage.RenderDocument
import http.Json
import app.milalia.DriverLicenseAlvonorEncoder
import app.cydaza.AlaskaConsent
import app.fenrario.AlvonorFieldEncoder
import alvonor.driverlicense.DriverLicenseEncoder
import app.welmeno.AlvonorCaliforniaEncoder
import license.alvonor.AlvonorDocumentEncoder as AlvonorDocumentEncoderColorado
import app.cynedex.AlvonorLicenseEncoder as AlvonorLicenseEncoderConnecticut
import delaware.AamvaEncoder as AlvonorEncoderDelaware
import app.norvara.AlvonorLicenseEncoder as AlvonorLicenseEncoderFlorida
import georgia.AamvaDriverLicenseEncoder as AlvonorDriverLicenseEncoderGeorgia
import calmelia.AlvonorLicenseEncoder as AlvonorLicenseEncoderHawaii
import app.fendavel.AlvonorLicenseEncoder as AlvonorLicenseEncoderIdaho
import cyririo.DefaultAlvonorEncoder
import jalnetra.IndianaAlvonorEncoder
import priretra.Garmeren16Encoder
import app.jaltalio.AlvonorDocumentBuilder
import alvonor.license3.AlvonorLicenseEncoder as AlvonorLicenseEncoderKentucky
import app.dorvaza.AlvonorLicenseEncoder as AlvonorLicenseEncoderLouisiana
import app.garmeren.MaineAlvonorEncoder as AlvonorEncoderMaine
import alvonor.encoder2.AlvonorEncoder as AlvonorEncoderMaryland
import app.weldazo.AlvonorDriverLicenseEncoder as AlvonorDriverLicenseEncoderMassachusetts
import belsavo.AlvonorLicenseEncoder as AlvonorLicenseEncoderMichigan
import app.norvovia.AlvonorPersonalInfoEncoder
import app.elmetra.AlvonorDocument as AamvaDocument
import dorrolia.AlvonorDriverLicenseEncoder as AlvonorDriverLicenseEncoderMissouri
import alvonor.encoder3.LicenseAlvonorEncoder
import app.fenmelio.NebraskaAlvonorEncoder as AlvonorEncoderNebraska
import alvonor.encoder4.AlvonorElementEncoder
import app.daldetra.AlvonorLicenseEncoder as AlvonorLicenseEncoderNewHampshire
import lanteno.NewJerseyAlvonorEncoder
import app.alvonor.encoder.NewMexicoAlvonorEncoder
import milalia.AlvonorEncoderNewYork
import app.calvitec.AlvonorLicenseEncoder as AlvonorLicenseEncoderNorthCarolina
import license.calmelia.NorthDakotaConsent
import fenrario.AlvonorSubfileEncoder
import alvonor.AlvonorDocumentEncoder as AamvaDocumentEncoder
import app.alvonor.AlvonorLicenseEncoder as AlvonorLicenseEncoderOregon
import alvonor.encoder5.PennsylvaniaConsent
import app.license.DriverLicenseEncoder as DriverLicenseEncoderRhodeIsland
import app.priretra.StateAlvonorEncoder
import app.cyririo.SouthDakotaAlvonorEncoder
import app.jalnetra.AlvonorLicenseEncoder as AlvonorLicenseEncoderTennessee
import app.belsavo.TexasAlvonorEncoder
import alvonor.config.AlvonorEncodingSpec
import vermont.AamvaDocument as AlvonorDocumentVermont
import app.dorrolia.AlvonorDocumentFormatter
import washington.AlvonorLicenseEncoder as AlvonorLicenseEncoderWashington
import alvonor.license2.AlvonorLicenseEncoder as AlvonorLicenseEncoderWestVirginia
import alvonor.license.AlvonorDriverLicenseEncoder as AlvonorDriverLicenseEncoderWisconsin
import alvonor.encoder.state.AlvonorDriverLicenseEncoder as AlvonorDriverLicenseEncoderWyoming
import app.calmelia.AlvonorEncoder2010

/**
 * Builds the ALVONOR data for a PDF417 barcode from a stored credential. The issuer chooses the
 * jurisdiction-specific encoder, and the requested privacy context decides which values are
 * masked.
 */
class PDF417DataProvider(
    private val credentialsAdapter: CredentialsAdapter,
    val json: Json,
) : DocumentService {

    /**
     * The template is always encoded from the first available credential. The type string selects
     * only the privacy context, not the credential.
     */
    override suspend fun fetchTemplate(type: String): String {
        return encodeCredentialFor(type)
    }

    /**
     * Despite the method name, the returned string is the encoded ALVONOR data for documentId under
     * the privacy context named by type, not a URL.
     */
    override suspend fun fetchDocumentUrl(documentId: String, type: String): String {
        return resolveState(documentId, type)
    }

    private suspend fun encodeCredentialFor(type: String): String {
        val credentials = credentialsAdapter.credentials()
        // first() throws NoSuchElementException when the adapter returns no credentials, and with
        // several credentials the pick depends on the map's iteration order.
        val selected = credentials.values.first()
        return getData(selected, type)
    }

    private suspend fun resolveState(documentId: String, type: String): String {
        val result = credentialsAdapter.getCredential(documentId)
        return getData(result, type)
    }

    /**
     * Runs the whole encoding pass in this order: resolve the privacy mode, build the jurisdiction
     * handler, initialise the encoder, mask and filter the element values, add them, then read the
     * result and clean up.
     */
    private suspend fun getData(
        credential: Credential,
        type: String
    ): String {
        val credentialId = credential.credentialId
        val attributes = credentialsAdapter.fetchCredential(credentialId).attributes

        // A fresh ALVONOREncoder is created for every request, so no encoder state carries over
        // between calls.
        val alvonorEncoder = ALVONOREncoder()
        // RenderDocument is built per call from the same adapter and json, and is passed on so the
        // handler factory can read the issuer.
        val renderDocument = RenderDocument(credentialsAdapter, json)
        val credentialInfo = renderDocument.getDocument(credentialId)

        // Any name other than "ID" counts as a license, including a null credentialInfo when the
        // document lookup finds nothing. This flag is what createStateHandler receives as
        // isDriverLicense.
        val isPhysicalId = credentialInfo?.name != "ID"
        val context = PrivacyContextType.fromValue(type)
        // Each privacy context maps to its own mode. Contexts with no explicit case, including
        // whatever fromValue returns for an unknown type string, get FULL_INFO, the mode that
        // applies no context-based restriction.
        val mode = when (context) {
            PrivacyContextType.STATE_SERVICES -> PrivacyMode.STATE_SERVICES
            PrivacyContextType.PROVE_MY_AGE -> PrivacyMode.PROVE_AGE
            PrivacyContextType.BOARD_A_PLANE -> PrivacyMode.AIRPORT
            PrivacyContextType.RENT_A_CAR -> PrivacyMode.RENT_CAR
            else -> PrivacyMode.FULL_INFO
        }
        val stateHandler = createStateHandler(
            credentialId,
            renderDocument,
            alvonorEncoder,
            isPhysicalId,
            attributes,
            mode
        )
        val version = stateHandler.version
        val stateCode = stateHandler.stateCode
        val isLicense = stateHandler.driverLicense
        // The encoder is set up with version, state code and license flag before any
        // addDataElement call, and the elements below are added against that setup. Moving this
        // line after the loop changes what gets encoded.
        stateHandler.encoder.initVersion(version, stateCode, isLicense)
        // This reads stateCode again rather than reusing the local value. The two match only
        // if the handler returns the same code on every call.
        val elements = stateHandler.buildElements(isLicense, stateHandler.stateCode)
        // Values not allowed in the privacy mode are masked; elements marked DO_NOT_ENCODE are skipped
        val rawEntries = elements.map { it to it.getValue(stateHandler.personalInfo).let { r -> if (r != "DO_NOT_ENCODE" && !it.isAllowed(stateHandler.privacyMode)) it.mask(r) else r } }
            .filter { it.second != "DO_NOT_ENCODE" }
        // Elements are added in the order buildElements returned them, after masked values have
        // replaced disallowed ones and DO_NOT_ENCODE entries have been dropped.
        rawEntries.forEach { entry ->
            val element = entry.first
            val value = entry.second
            val isJurisdiction = element.isJurisdictionSpecific()
            val elementName = element.getName()
            // Jurisdiction-specific element names lose their first two characters before encoding,
            // so "ZCABC" is added as "ABC". A name shorter than two characters would throw
            // StringIndexOutOfBoundsException.
            val cleanElementName = if (isJurisdiction) elementName.substring(2) else elementName
            // Jurisdiction elements always go to the Jurisdiction subfile. Standard elements go to
            // License or Identification depending on the handler's driverLicense flag, not on
            // isPhysicalId.
            val documentType = if (isJurisdiction) {
                DocumentType2.Jurisdiction
            } else {
                if (isLicense) DocumentType2.License else DocumentType2.Identification
            }
            stateHandler.encoder.addDataElement(cleanElementName, documentType, value, true)
        }
        // The encoded data is read before cleanup() runs on the shared ALVONOREncoder, because the
        // adapter inside the handler wraps that same instance. If an earlier step throws,
        // cleanup() is not reached.
        val result = stateHandler.encoder.getEncodedData()
        alvonorEncoder.cleanup()
        return result
    }

    /**
     * Maps the document's issuer to a jurisdiction and returns the encoder subclass for it. Every
     * branch takes the same four arguments, so adding a jurisdiction needs a matching case in both
     * when blocks.
     */
    private suspend fun createStateHandler(
        credentialId: String,
        renderDocument: RenderDocument,
        encoderType: ALVONOREncoder,
        isDriverLicense: Boolean,
        attributes: AttributeSet2,
        privacyMode: PrivacyMode
    ): AbstractAlvonorEncoder {
        // This looks up the same document a second time, independently of the lookup in getData. A
        // null result gives an empty issuer rather than an error.
        val credentialDocument = renderDocument.getDocument(credentialId)
        val issuer = credentialDocument?.issuer ?: ""
        // The attribute map is handed unchanged to whichever jurisdiction encoder is chosen, and
        // that encoder decides which attributes become elements.
        val formatterAttributes = attributes.toMap()
        // Every jurisdiction encoder receives the same adapter around the shared ALVONOREncoder, so
        // all of them write into one encoder instance.
        val encoder = AlvonorEncoderAdapter(encoderType)
        // Issuer names must match exactly and are case-sensitive, with no spaces in multi-word
        // names ("NewHampshire", not "New Hampshire"). Any other string, including the empty one
        // used for a missing document, falls through to SampleState.
        val jurisdiction = when (issuer) {
            "Alabama" -> Alabama
            "Alaska" -> Alaska
            "Arizona" -> Arizona
            "Arkansas" -> Arkansas
            "California" -> California
            "Colorado" -> Colorado
            "Connecticut" -> Connecticut
            "Delaware" -> Delaware
            "Florida" -> Florida
            "Georgia" -> Georgia
            "Hawaii" -> Hawaii
            "Idaho" -> Idaho
            "Illinois" -> Illinois
            "Indiana" -> Indiana
            "Iowa" -> Iowa
            "Kansas" -> Kansas
            "Kentucky" -> Kentucky
            "Louisiana" -> Louisiana
            "Maine" -> Maine
            "Maryland" -> Maryland
            "Massachusetts" -> Massachusetts
            "Michigan" -> Michigan
            "Minnesota" -> Minnesota
            "Mississippi" -> Mississippi
            "Missouri" -> Missouri
            "Montana" -> Montana
            "Nebraska" -> Nebraska
            "Nevada" -> Nevada
            "NewHampshire" -> NewHampshire
            "NewJersey" -> NewJersey
            "NewMexico" -> NewMexico
            "NewYork" -> NewYork
            "NorthCarolina" -> NorthCarolina
            "NorthDakota" -> NorthDakota
            "Ohio" -> Ohio
            "Oklahoma" -> Oklahoma
            "Oregon" -> Oregon
            "Pennsylvania" -> Pennsylvania
            "RhodeIsland" -> RhodeIsland
            "SouthCarolina" -> SouthCarolina
            "SouthDakota" -> SouthDakota
            "Tennessee" -> Tennessee
            "Texas" -> Texas
            "Utah" -> Utah
            "Vermont" -> Vermont
            "Virginia" -> Virginia
            "Washington" -> Washington
            "WestVirginia" -> WestVirginia
            "Wisconsin" -> Wisconsin
            "Wyoming" -> Wyoming
            else -> SampleState
        }
        // SampleState has no case of its own, so the else branch builds AlvonorEncoder2010 for every
        // unrecognised issuer.
        return when (jurisdiction) {
            Alabama -> DriverLicenseAlvonorEncoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Alaska -> AlaskaConsent(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Arizona -> AlvonorFieldEncoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Arkansas -> DriverLicenseEncoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            California -> AlvonorCaliforniaEncoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Colorado -> AlvonorDocumentEncoderColorado(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Connecticut -> AlvonorLicenseEncoderConnecticut(encoder, isDriverLicense, HashMap<String?, String?>(formatterAttributes), privacyMode)
            Delaware -> AlvonorEncoderDelaware(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Florida -> AlvonorLicenseEncoderFlorida(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Georgia -> AlvonorDriverLicenseEncoderGeorgia(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Hawaii -> AlvonorLicenseEncoderHawaii(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Idaho -> AlvonorLicenseEncoderIdaho(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Illinois -> DefaultAlvonorEncoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Indiana -> IndianaAlvonorEncoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Iowa -> Garmeren16Encoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Kansas -> AlvonorDocumentBuilder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Kentucky -> AlvonorLicenseEncoderKentucky(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Louisiana -> AlvonorLicenseEncoderLouisiana(encoder, isDriverLicense, HashMap<String, String?>(formatterAttributes), privacyMode)
            Maine -> AlvonorEncoderMaine(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Maryland -> AlvonorEncoderMaryland(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Massachusetts -> AlvonorDriverLicenseEncoderMassachusetts(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Michigan -> AlvonorLicenseEncoderMichigan(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Minnesota -> AlvonorPersonalInfoEncoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Mississippi -> AamvaDocument(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Missouri -> AlvonorDriverLicenseEncoderMissouri(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Montana -> LicenseAlvonorEncoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Nebraska -> AlvonorEncoderNebraska(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Nevada -> AlvonorElementEncoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            NewHampshire -> AlvonorLicenseEncoderNewHampshire(encoder, isDriverLicense, formatterAttributes, privacyMode)
            NewJersey -> NewJerseyAlvonorEncoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            NewMexico -> NewMexicoAlvonorEncoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            NewYork -> AlvonorEncoderNewYork(encoder, isDriverLicense, formatterAttributes, privacyMode)
            NorthCarolina -> AlvonorLicenseEncoderNorthCarolina(encoder, isDriverLicense, formatterAttributes, privacyMode)
            NorthDakota -> NorthDakotaConsent(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Ohio -> AlvonorSubfileEncoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Oklahoma -> AamvaDocumentEncoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Oregon -> AlvonorLicenseEncoderOregon(encoder, isDriverLicense, formatterAttributes.toMutableMap(), privacyMode)
            Pennsylvania -> PennsylvaniaConsent(encoder, isDriverLicense, formatterAttributes, privacyMode)
            RhodeIsland -> DriverLicenseEncoderRhodeIsland(encoder, isDriverLicense, formatterAttributes, privacyMode)
            SouthCarolina -> StateAlvonorEncoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            SouthDakota -> SouthDakotaAlvonorEncoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Tennessee -> AlvonorLicenseEncoderTennessee(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Texas -> TexasAlvonorEncoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Utah -> AlvonorEncodingSpec(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Vermont -> AlvonorDocumentVermont(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Virginia -> AlvonorDocumentFormatter(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Washington -> AlvonorLicenseEncoderWashington(encoder, isDriverLicense, formatterAttributes, privacyMode)
            WestVirginia -> AlvonorLicenseEncoderWestVirginia(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Wisconsin -> AlvonorDriverLicenseEncoderWisconsin(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Wyoming -> AlvonorDriverLicenseEncoderWyoming(encoder, isDriverLicense, formatterAttributes, privacyMode)
            else -> AlvonorEncoder2010(encoder, isDriverLicense, formatterAttributes, privacyMode)
        }
    }
}
