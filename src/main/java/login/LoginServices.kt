package login

import cibaserver.RefusingCibaServer
import re.CibaGateway

/**
 * The login server's services that sdk.internal.ServiceFactory hands the notification login (LoginHandler): its
 * backchannel (CIBA) login. The login server is a sign-in service that can't be had here: its client is the
 * stand-in [RefusingCibaServer].
 */
class LoginServices {
    val genericLogin: CibaGateway = RefusingCibaServer()
}
