/*
 * Assigns a project name to the current document by invoking the info view model's project name
 * use case.
 */
@file:JvmName("UpdateProjectNameCoroutine")

package app.document.coroutines

import app.document.DocumentManager
import com.ixdenor.contractor.ui.document.viewmodels.DocumentInfoViewModel

suspend fun UpdateProjectNameCoroutine(model: DocumentInfoViewModel, projectName: String) {
    model.addProjectNameUseCase(DocumentManager.documentId, projectName)
}
