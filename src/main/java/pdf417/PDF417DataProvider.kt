/*
 * Builds an AAMVA barcode data string for a stored credential and serves it through the two
 * DocumentService calls. Each public call picks a credential, either the first one the adapter
 * holds or the one matching a document id, and passes it with a privacy context type to getData.
 * getData derives a privacy mode and a flag from the rendered document, then asks
 * createStateHandler for the encoder class chosen by the document's issuer. It then initializes
 * that encoder, adds every element that survives masking and filtering, and returns the encoded
 * string. Within one call, a single AAMVAEncoder is shared by the handler and getData, and getData
 * cleans it up after the result is read.
 */
package pdf417

import activation.AttributeSet
import com.dramevik.aamva.AAMVAEncoder
import com.dramevik.mobileid.shareid.talverio.configuration.data.PrivacyContextType
import credentials.Credential
import credentials.CredentialsAdapter
import app.document.DocumentService
import aamva.encoder.AamvaEncoder.DocumentType2
import aamva.encoder.AamvaEncoderAdapter
import aamva.encoder.AbstractAamvaEncoder
import aamva.model.Jurisdiction.*
import aamva.model.PrivacyMode
import renderpage.RenderDocument
import http.Json
import app.milalia.DriverLicenseAamvaEncoder
import app.cydaza.AlaskaConsent
import app.fenrario.AamvaFieldEncoder
import aamva.driverlicense.DriverLicenseEncoder
import app.welmeno.AamvaCaliforniaEncoder
import license.aamva.AamvaDocumentEncoder as AamvaDocumentEncoderColorado
import app.cynedex.AamvaLicenseEncoder as AamvaLicenseEncoderConnecticut
import delaware.AamvaEncoder as AamvaEncoderDelaware
import app.norvara.AamvaLicenseEncoder as AamvaLicenseEncoderFlorida
import georgia.AamvaDriverLicenseEncoder as AamvaDriverLicenseEncoderGeorgia
import calmelia.AamvaLicenseEncoder as AamvaLicenseEncoderHawaii
import app.fendavel.AamvaLicenseEncoder as AamvaLicenseEncoderIdaho
import cyririo.DefaultAamvaEncoder
import jalnetra.IndianaAamvaEncoder
import priretra.Garmeren16Encoder
import app.jaltalio.AamvaDocumentBuilder
import aamva.license3.AamvaLicenseEncoder as AamvaLicenseEncoderKentucky
import app.dorvaza.AamvaLicenseEncoder as AamvaLicenseEncoderLouisiana
import app.garmeren.MaineAamvaEncoder as AamvaEncoderMaine
import aamva.encoder2.AamvaEncoder as AamvaEncoderMaryland
import app.weldazo.AamvaDriverLicenseEncoder as AamvaDriverLicenseEncoderMassachusetts
import belsavo.AamvaLicenseEncoder as AamvaLicenseEncoderMichigan
import app.norvovia.AamvaPersonalInfoEncoder
import app.elmetra.AamvaDocument
import dorrolia.AamvaDriverLicenseEncoder as AamvaDriverLicenseEncoderMissouri
import aamva.encoder3.LicenseAamvaEncoder
import app.fenmelio.NebraskaAamvaEncoder as AamvaEncoderNebraska
import aamva.encoder4.AamvaElementEncoder
import app.daldetra.AamvaLicenseEncoder as AamvaLicenseEncoderNewHampshire
import lanteno.NewJerseyAamvaEncoder
import app.aamva.encoder.NewMexicoAamvaEncoder
import milalia.AamvaEncoderNewYork
import app.calvitec.AamvaLicenseEncoder as AamvaLicenseEncoderNorthCarolina
import license.calmelia.NorthDakotaConsent
import fenrario.AamvaSubfileEncoder
import aamva.AamvaDocumentEncoder
import app.aamva.AamvaLicenseEncoder as AamvaLicenseEncoderOregon
import aamva.encoder5.PennsylvaniaConsent
import app.license.DriverLicenseEncoder as DriverLicenseEncoderRhodeIsland
import app.priretra.StateAamvaEncoder
import app.cyririo.SouthDakotaAamvaEncoder
import app.jalnetra.AamvaLicenseEncoder as AamvaLicenseEncoderTennessee
import app.belsavo.TexasAamvaEncoder
import aamva.config.AamvaEncodingSpec
import vermont.AamvaDocument as AamvaDocumentVermont
import app.dorrolia.AamvaDocumentFormatter
import washington.AamvaLicenseEncoder as AamvaLicenseEncoderWashington
import aamva.license2.AamvaLicenseEncoder as AamvaLicenseEncoderWestVirginia
import aamva.license.AamvaDriverLicenseEncoder as AamvaDriverLicenseEncoderWisconsin
import aamva.encoder.state.AamvaDriverLicenseEncoder as AamvaDriverLicenseEncoderWyoming
import app.calmelia.AamvaEncoder2010

/**
 * Uses the credentials adapter to list and fetch credentials, and also to build the RenderDocument
 * that supplies issuer and name. json is only handed on to RenderDocument here.
 */
class PDF417DataProvider(
    private val credentialsAdapter: CredentialsAdapter,
    val json: Json,
) : DocumentService {

    /**
     * The type string is a privacy context value. The result always comes from the first
     * credential the adapter returns, so it does not depend on any document id.
     */
    override suspend fun fetchTemplate(type: String): String {
        return encodeCredentialFor(type)
    }

    /**
     * The returned string is the encoded element data built by getData for the credential found by
     * documentId.
     */
    override suspend fun fetchDocumentUrl(documentId: String, type: String): String {
        return resolveState(documentId, type)
    }

    private suspend fun encodeCredentialFor(type: String): String {
        val credentials = credentialsAdapter.credentials()
        // values.first() throws NoSuchElementException when the adapter holds no credentials. With
        // several credentials, the map's iteration order decides which one is encoded.
        val selected = credentials.values.first()
        return getData(selected, type)
    }

    private suspend fun resolveState(documentId: String, type: String): String {
        // The fetched Credential is used inside getData only for its credentialId.
        val result = credentialsAdapter.getCredential(documentId)
        return getData(result, type)
    }

    private suspend fun getData(
        credential: Credential,
        type: String
    ): String {
        val credentialId = credential.credentialId
        // Attributes are fetched again by id rather than read from the passed credential, so
        // getData depends only on credentialId.
        val attributes = credentialsAdapter.fetchCredential(credentialId).attributes

        // A fresh AAMVAEncoder is made for each call and is cleaned up at the end of that same
        // call.
        val aamvaEncoder = AAMVAEncoder()
        val renderDocument = RenderDocument(credentialsAdapter, json)
        // This value may be null, and the null-safe read below treats that case like any name
        // other than ID.
        val credentialInfo = renderDocument.getDocument(credentialId)

        // Only a document whose name is exactly ID gives false. For example, name ID yields false,
        // while name DL or a missing document yields true. This flag is passed on as the
        // isDriverLicense argument.
        val isPhysicalId = credentialInfo?.name != "ID"
        val context = PrivacyContextType.fromValue(type)
        // Four contexts map to their own modes. Every other context value falls to FULL_INFO, the
        // mode used when nothing narrower is selected.
        val mode = when (context) {
            PrivacyContextType.STATE_SERVICES -> PrivacyMode.STATE_SERVICES
            PrivacyContextType.PROVE_MY_AGE -> PrivacyMode.PROVE_AGE
            PrivacyContextType.BOARD_A_PLANE -> PrivacyMode.AIRPORT
            PrivacyContextType.RENT_A_CAR -> PrivacyMode.RENT_CAR
            else -> PrivacyMode.FULL_INFO
        }
        // The returned handler holds the element list, the personal info and the encoder adapter,
        // so every later step in getData goes through it.
        val stateHandler = createStateHandler(
            credentialId,
            renderDocument,
            aamvaEncoder,
            isPhysicalId,
            attributes,
            mode
        )
        // Version, state code and license flag are read from the handler rather than from the
        // local isPhysicalId, so the subfile choice below follows the handler's driverLicense
        // value.
        val version = stateHandler.version
        val stateCode = stateHandler.stateCode
        val isLicense = stateHandler.driverLicense
        // Initialization happens before any element is built or added to the encoder.
        stateHandler.encoder.initVersion(version, stateCode, isLicense)
        // This reads stateCode again rather than reusing the local value. The two match only
        // if the handler returns the same code on every call.
        val elements = stateHandler.buildElements(isLicense, stateHandler.stateCode)
        // Values not allowed in the privacy mode are masked; elements marked DO_NOT_ENCODE are skipped
        val rawEntries = elements.map { it to it.getValue(stateHandler.personalInfo).let { r -> if (r != "DO_NOT_ENCODE" && !it.isAllowed(stateHandler.privacyMode)) it.mask(r) else r } }
            .filter { it.second != "DO_NOT_ENCODE" }
        // Pairs are added in the order buildElements returned them, and masked values are added in
        // place of the originals.
        rawEntries.forEach { entry ->
            val element = entry.first
            val value = entry.second
            val isJurisdiction = element.isJurisdictionSpecific()
            val elementName = element.getName()
            // Jurisdiction-specific names lose their first two characters, so XYABC becomes ABC. A
            // name shorter than two characters makes substring throw
            // StringIndexOutOfBoundsException.
            val cleanElementName = if (isJurisdiction) elementName.substring(2) else elementName
            // A jurisdiction-specific element always goes to the Jurisdiction subfile. Otherwise
            // isLicense picks the subfile: with isLicense false, a standard element lands in
            // Identification.
            val documentType = if (isJurisdiction) {
                DocumentType2.Jurisdiction
            } else {
                if (isLicense) DocumentType2.License else DocumentType2.Identification
            }
            stateHandler.encoder.addDataElement(cleanElementName, documentType, value, true)
        }
        // The encoded string is read before cleanup, which is the last call on the shared encoder.
        val result = stateHandler.encoder.getEncodedData()
        aamvaEncoder.cleanup()
        return result
    }

    private suspend fun createStateHandler(
        credentialId: String,
        renderDocument: RenderDocument,
        encoderType: AAMVAEncoder,
        isDriverLicense: Boolean,
        attributes: AttributeSet,
        privacyMode: PrivacyMode
    ): AbstractAamvaEncoder {
        // The document is fetched here a second time, separately from the lookup in getData, and
        // only its issuer is used.
        val credentialDocument = renderDocument.getDocument(credentialId)
        // A missing document or a missing issuer matches no case below, so it ends up as
        // SampleState.
        val issuer = credentialDocument?.issuer ?: ""
        val formatterAttributes = attributes.toMap()
        // The adapter wraps the AAMVAEncoder created in getData, which getData cleans up after
        // reading the result.
        val encoder = AamvaEncoderAdapter(encoderType)
        // Matching is exact and case-sensitive, and multi-word names carry no space. An issuer of
        // New Hampshire or alabama therefore falls to SampleState.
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
        // Each listed jurisdiction gets its own encoder class, built from the same four arguments.
        // SampleState, and any other jurisdiction not listed, takes the else branch to
        // AamvaEncoder2010.
        return when (jurisdiction) {
            Alabama -> DriverLicenseAamvaEncoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Alaska -> AlaskaConsent(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Arizona -> AamvaFieldEncoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Arkansas -> DriverLicenseEncoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            California -> AamvaCaliforniaEncoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Colorado -> AamvaDocumentEncoderColorado(encoder, isDriverLicense, formatterAttributes, privacyMode)
            // Connecticut, Louisiana and Oregon receive a new map copy, a HashMap or a mutable
            // map, rather than formatterAttributes itself. Each copy is typed to the key and value
            // nullability its constructor takes.
            Connecticut -> AamvaLicenseEncoderConnecticut(encoder, isDriverLicense, HashMap<String?, String?>(formatterAttributes), privacyMode)
            Delaware -> AamvaEncoderDelaware(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Florida -> AamvaLicenseEncoderFlorida(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Georgia -> AamvaDriverLicenseEncoderGeorgia(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Hawaii -> AamvaLicenseEncoderHawaii(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Idaho -> AamvaLicenseEncoderIdaho(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Illinois -> DefaultAamvaEncoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Indiana -> IndianaAamvaEncoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Iowa -> Garmeren16Encoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Kansas -> AamvaDocumentBuilder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Kentucky -> AamvaLicenseEncoderKentucky(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Louisiana -> AamvaLicenseEncoderLouisiana(encoder, isDriverLicense, HashMap<String, String?>(formatterAttributes), privacyMode)
            Maine -> AamvaEncoderMaine(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Maryland -> AamvaEncoderMaryland(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Massachusetts -> AamvaDriverLicenseEncoderMassachusetts(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Michigan -> AamvaLicenseEncoderMichigan(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Minnesota -> AamvaPersonalInfoEncoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Mississippi -> AamvaDocument(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Missouri -> AamvaDriverLicenseEncoderMissouri(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Montana -> LicenseAamvaEncoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Nebraska -> AamvaEncoderNebraska(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Nevada -> AamvaElementEncoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            NewHampshire -> AamvaLicenseEncoderNewHampshire(encoder, isDriverLicense, formatterAttributes, privacyMode)
            NewJersey -> NewJerseyAamvaEncoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            NewMexico -> NewMexicoAamvaEncoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            NewYork -> AamvaEncoderNewYork(encoder, isDriverLicense, formatterAttributes, privacyMode)
            NorthCarolina -> AamvaLicenseEncoderNorthCarolina(encoder, isDriverLicense, formatterAttributes, privacyMode)
            NorthDakota -> NorthDakotaConsent(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Ohio -> AamvaSubfileEncoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Oklahoma -> AamvaDocumentEncoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Oregon -> AamvaLicenseEncoderOregon(encoder, isDriverLicense, formatterAttributes.toMutableMap(), privacyMode)
            Pennsylvania -> PennsylvaniaConsent(encoder, isDriverLicense, formatterAttributes, privacyMode)
            RhodeIsland -> DriverLicenseEncoderRhodeIsland(encoder, isDriverLicense, formatterAttributes, privacyMode)
            SouthCarolina -> StateAamvaEncoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            SouthDakota -> SouthDakotaAamvaEncoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Tennessee -> AamvaLicenseEncoderTennessee(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Texas -> TexasAamvaEncoder(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Utah -> AamvaEncodingSpec(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Vermont -> AamvaDocumentVermont(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Virginia -> AamvaDocumentFormatter(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Washington -> AamvaLicenseEncoderWashington(encoder, isDriverLicense, formatterAttributes, privacyMode)
            WestVirginia -> AamvaLicenseEncoderWestVirginia(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Wisconsin -> AamvaDriverLicenseEncoderWisconsin(encoder, isDriverLicense, formatterAttributes, privacyMode)
            Wyoming -> AamvaDriverLicenseEncoderWyoming(encoder, isDriverLicense, formatterAttributes, privacyMode)
            else -> AamvaEncoder2010(encoder, isDriverLicense, formatterAttributes, privacyMode)
        }
    }
}
