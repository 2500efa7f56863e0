-- The evaluation database of the SQL back ends: its tables and seed rows, the same as the Excel
-- workbooks. MariaDB (the MySQL back end) loads it as it is; Access/aldalio.accdb holds the same.
-- Resultat's notes are read by position: note1 to note6 must stay its columns 6 to 11.
DROP TABLE IF EXISTS Evaluateur;
DROP TABLE IF EXISTS TypeSysteme;
DROP TABLE IF EXISTS Systeme;
DROP TABLE IF EXISTS Resultat;
CREATE TABLE Evaluateur (login VARCHAR(50), motpasse VARCHAR(50), nom VARCHAR(50), prenom VARCHAR(50), fonction VARCHAR(50));
CREATE TABLE TypeSysteme (idTypeSysteme INTEGER, typesysteme VARCHAR(50));
CREATE TABLE Systeme (login VARCHAR(50), typeSysteme VARCHAR(50), nomSysteme VARCHAR(100));
CREATE TABLE Resultat (login VARCHAR(50), typeSysteme VARCHAR(50), nomSysteme VARCHAR(100), jour VARCHAR(20), typeEval VARCHAR(5),
  note1 INTEGER, note2 INTEGER, note3 INTEGER, note4 INTEGER, note5 INTEGER, note6 INTEGER,
  nomEvaluateur VARCHAR(50), dateDébut VARCHAR(20), dateFin VARCHAR(20));
INSERT INTO Evaluateur VALUES ('demo', 'demo', 'Martin', 'Claire', 'Consultante');
INSERT INTO TypeSysteme VALUES (0, 'Tous');
INSERT INTO TypeSysteme VALUES (1, 'Vie Quotidienne');
INSERT INTO TypeSysteme VALUES (2, 'Equipe');
INSERT INTO TypeSysteme VALUES (3, 'Projet');
INSERT INTO TypeSysteme VALUES (4, 'Réunion');
INSERT INTO TypeSysteme VALUES (5, 'Formation');
INSERT INTO TypeSysteme VALUES (6, 'Candidat');
INSERT INTO TypeSysteme VALUES (7, 'EntrepriseRecrute');
INSERT INTO TypeSysteme VALUES (8, 'Logiciel');
INSERT INTO TypeSysteme VALUES (9, 'Autre');
