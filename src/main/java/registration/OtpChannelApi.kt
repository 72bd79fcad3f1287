package registration

/** The OTP channel's server API, as the service registry builds it (its calls go through OtpApi). */
interface OtpChannelApi
