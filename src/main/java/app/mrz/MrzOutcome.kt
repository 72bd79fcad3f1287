package app.mrz

import navigation4.CredentialType

/**
 * Represent Status of MRZ
 */
public sealed interface MrzOutcome {

  /**
   * Starting value before any scan has produced a result.
   */
  public object Idle : MrzOutcome
  /**
   * MRZ scanning completed and have the MRZ
   */
  public class ScannedLines(public val mrzLines: List<String>) : MrzOutcome

  /**
   * MRZ scanning ended with an error.
   */
  public class MrzErrorResult(public val mrzError: CredentialType) : MrzOutcome

  /**
   * MRZ closed or Stopped
   */
  public object Dismissed : MrzOutcome

  /**
   * For Mrz unknown/error case
   */
  public object Unknown : MrzOutcome
}
