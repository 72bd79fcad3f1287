package processing

import app.di2.ICredentialsProcessorRepository

class CredentialPipeline : ICredentialsProcessorRepository
